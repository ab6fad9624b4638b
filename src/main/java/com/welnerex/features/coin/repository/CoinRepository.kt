/*
 * Joins a Room coin table with network calls to serve coin data. The init block opens the database
 * through the `MainApplication` singleton, so that instance must exist before the repository is
 * injected. `getCoins` is the only method that writes. On a successful response it saves the raw
 * JSON through `setCoinData` and replaces the cached coin rows. The other fetches return
 * `NetworkHelper.safeApiCall` flows unchanged.
 */
package com.welnerex.features.coin.repository

import com.google.gson.Gson
import com.welnerex.MainApplication
import com.welnerex.core.models.CoinInfoItem
import com.welnerex.core.models.CoinInfoModel
import com.welnerex.core.models.Graph
import com.welnerex.core.network.ResponseDataWrapper
import com.welnerex.core.network.ResponseListWrapper
import com.welnerex.core.network.ResponsePageWrapper
import com.welnerex.database.dao.CoinDao
import com.welnerex.database.db.AppDatabase
import com.welnerex.database.entity.CoinDTO
import com.welnerex.di.NetworkHelper
import com.welnerex.features.ResultWrapper
import com.welnerex.features.dashboard.post.models.CoinDetail
import com.welnerex.features.dashboard.post.repository.setCoinData
import com.welnerex.features.invest.framework.ExchangeDataSourceImplementation
import com.welnerex.features.invest.framework.TransactionDataSourceImplementation

import androidx.lifecycle.LiveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

@Singleton
class CoinRepository @Inject constructor(
    val coinApiService: CoinApiService,
    private val investDataSource: ExchangeDataSourceImplementation,
    private val transactionDataSource: TransactionDataSourceImplementation,
) {

    /**
     * Set once in init; every DAO call uses `?.`, so a null DAO makes reads return null and writes
     * do nothing.
     */
    private var coinDao: CoinDao? = null

    /**
     * Holds the Room flow captured in init until `setAllCoins` replaces it, possibly with null.
     */
    private var allCoins: Flow<List<CoinDTO>>? = null

    init {
        val context = MainApplication.instance.applicationContext
        coinDao = AppDatabase.getDatabase(context).coinDao()
        allCoins = coinDao?.getAll()
    }

    fun getAllCoins(): Flow<List<CoinDTO>>? {
        return allCoins
    }

    fun setAllCoins(allCoins: Flow<List<CoinDTO>>?) {
        this.allCoins = allCoins
    }

    /**
     * This is not a suspend function, so the query runs synchronously on the caller's thread.
     */
    fun getCoin(coinId: String): CoinDTO? {
        return coinDao?.getCoin(coinId)
    }

    fun getMultipleCoins(ids: List<String>): LiveData<List<CoinDTO>>? {
        return coinDao?.getMultipleCoins(ids)
    }

    /**
     * The `onEach` side effects run only while the returned flow is collected, once for each
     * emitted result.
     */
    suspend fun getCoins(): Flow<ResultWrapper<ResponseListWrapper<CoinDetail>>> {
        return NetworkHelper.safeApiCall {
            coinApiService.getCoins()
        }.onEach {
            // On success, store the raw response and replace the locally cached coin list
            if (it is ResultWrapper.Success) {
                // The whole response wrapper is serialized, not just its `data` list.
                val gson = Gson()
                val coins = it.value
                val ref = gson.toJson(coins)
                setCoinData(ref)
                // A Success carrying a null body or null data makes result null, and the stored
                // coins are then kept.
                val result: List<CoinDTO>? =
                    coins
                        ?.data
                        ?.toList()
                        ?.map {
                            // A null `coinId` is stored as an empty string, so several such coins
                            // share that value.
                            CoinDTO(
                                coinId = it.coinId ?: "",
                                symbol = it.symbol,
                                name = it.name,
                                imageUrl = it.imageUrl
                            )
                        }
                // Clearing before inserting drops coins missing from the new response. The delete
                // and the insert run in one transaction.
                if (result != null) withContext(Dispatchers.IO) {
                    // `runInTransaction` blocks, which is why the block runs on `Dispatchers.IO`.
                    AppDatabase.getDatabase(MainApplication.instance.applicationContext).runInTransaction {
                        coinDao?.deleteAll()
                        coinDao?.insertAll(*result.toTypedArray())
                    }
                }
            }
        }
    }

    suspend fun getCoinInfo(ids: String): Flow<ResultWrapper<ResponsePageWrapper<CoinInfoItem>>> {
        return NetworkHelper.safeApiCall { coinApiService.getCoinInfo(ids) }
    }

    suspend fun getCoinDetail(coinId: String): Flow<ResultWrapper<ResponseDataWrapper<CoinInfoModel>>> {
        return NetworkHelper.safeApiCall { coinApiService.getCoinDetail(coinId) }
    }

    suspend fun getCoinChart(
        id: String,
        interval: String
    ): Flow<ResultWrapper<Graph>> {
        // `interval` is sent as the `days` query value, and the currency falls back to the service
        // default.
        return NetworkHelper.safeApiCall { coinApiService.getCoinChart(id, interval) }
    }

    suspend fun getCoinChange(
        id: String
    ): Flow<ResultWrapper<ResponseDataWrapper<CoinInfoModel>?>> {
        // Calls the same endpoint as `getCoinDetail`, but the result type allows a null body.
        return NetworkHelper.safeApiCall { coinApiService.getCoinDetail(id) }
    }
}
