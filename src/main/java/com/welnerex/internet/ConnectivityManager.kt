package com.welnerex.internet

import android.app.Application
import android.content.Context
import android.net.Network
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject

/**
 * Reports whether the device has a network: isNetworkAvailable() gets true when the default
 * network comes up and false when it is lost, while an observer is registered.
 */
class ConnectivityManager @Inject constructor(private val application: Application) {

    private val networkAvailable = MutableLiveData<Boolean>()
    private val observers = mutableSetOf<Any>()

    private val connectivityManager
        get() = application.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager

    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networkAvailable.postValue(true)
        }

        override fun onLost(network: Network) {
            networkAvailable.postValue(false)
        }
    }

    fun isNetworkAvailable(): LiveData<Boolean> = networkAvailable

    fun registerConnectionObserver(observer: Any) {
        if (observers.isEmpty()) connectivityManager.registerDefaultNetworkCallback(networkCallback)
        observers.add(observer)
    }

    fun unregisterConnectionObserver(observer: Any) {
        if (observers.remove(observer) && observers.isEmpty()) {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        }
    }
}
