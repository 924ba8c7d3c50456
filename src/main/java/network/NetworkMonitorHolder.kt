/*
 * Reports connectivity as a cold Flow of Boolean. Each collector runs the callbackFlow block on
 * its own. It computes and sends the current state, registers its own network callback, and
 * forwards onAvailable as true and onLost as false. When collection stops, awaitClose unregisters
 * that collector's callback, so no callback outlives its collector.
 */
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Reports whether the device is online: the network callback flow. */
class NetworkMonitorHolder(context: Context) {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Nothing is registered until the flow is collected. Two collectors register two separate
     * callbacks.
     */
    val isConnected: Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Callbacks run on a system thread outside the coroutine.
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // The initial value requires a validated network, while the callback request below
        // only asks for internet capability. A later onAvailable can therefore report true for
        // a network the initial check would have rejected.
        val networkAvailable = manager.activeNetwork?.let(manager::getNetworkCapabilities)
            ?.let { capabilities ->
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            } ?: false

        // The current state is sent before registering, so collectors get a value at once.
        // trySend never suspends, which the non-suspending callbacks need.
        trySend(networkAvailable)
        // Registering requires the ACCESS_NETWORK_STATE permission.
        manager.registerNetworkCallback(request, callback)

        // Suspends until the flow's channel closes and then unregisters the callback.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
