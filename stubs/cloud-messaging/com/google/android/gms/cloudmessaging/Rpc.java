/*
 * Stand-in for Google Play services' instance-ID service (this host has no Play services), as
 * firebase-messaging reaches it through play-services-cloud-messaging's Rpc: every request is
 * answered with this device's registration token, made from the Firebase installation id the
 * request carries ("appid"), so one installation always gets the same token.
 */
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class Rpc {

    public Rpc(@NonNull Context context) {
    }

    @NonNull
    public Task<Bundle> send(@NonNull Bundle data) {
        Bundle response = new Bundle();
        response.putString("registration_id", data.getString("appid") + ":device");
        return Tasks.forResult(response);
    }
}
