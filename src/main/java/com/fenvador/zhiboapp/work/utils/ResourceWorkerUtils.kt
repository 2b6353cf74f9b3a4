/*
 * Schedules NewResourceWorker to repeat hourly through WorkManager, running only while a network
 * connection is available.
 */
package com.fenvador.zhiboapp.work.utils

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.fenvador.zhiboapp.work.NewResourceWorker
import java.util.concurrent.TimeUnit

object ResourceWorkerUtils {

    fun schedulePeriodicWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val request: PeriodicWorkRequest = PeriodicWorkRequest.Builder(NewResourceWorker::class.java,1, TimeUnit.HOURS)
            .setConstraints(constraints)
            .build()

        // A unique name with REPLACE makes a repeated call cancel the existing schedule and
        // enqueue this one, leaving one periodic job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("myResourceWork", ExistingPeriodicWorkPolicy.REPLACE,request)
    }
}
