package yc

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Reports whether the device is online: the network callback flow (kind 14 of SuspendTask.kt). */
class NetworkMonitorHolder(context: Context) {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val isConnected: Flow<Boolean> = callbackFlow {
        val producer = this
        val monitor = this@NetworkMonitorHolder
        val connectivityManager = monitor.manager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                producer.trySend(true)
            }

            override fun onLost(network: Network) {
                producer.trySend(false)
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The initial value requires a validated network, while the callback request below
        // only asks for internet capability. A later onAvailable can therefore report true for
        // a network the initial check would have rejected.
        val networkAvailable = connectivityManager.activeNetwork?.let(connectivityManager::getNetworkCapabilities)
            ?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false

        // The current state is sent before registering, so collectors get a value at once.
        // trySend never suspends, which the non-suspending callbacks need.
        producer.trySend(networkAvailable)
        connectivityManager.registerNetworkCallback(request, callback)

        // Suspends until the flow's channel closes and then unregisters the callback.
        producer.awaitClose { monitor.manager.unregisterNetworkCallback(callback) }
    }
}
