/*
 * Lists the device's network interfaces as name and up state, dropping any interface whose details
 * cannot be read.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface

internal class NetworkInterfacesProvider(
    screenSignalsSource: ScreenSignalsSource
) : () -> List<NetworkInterfaceInfo> {
    override fun invoke(): List<NetworkInterfaceInfo> {
        return NetworkInterface.getNetworkInterfaces().toList().filterNotNull().mapNotNull { networkInterface ->
            tryGet {
                NetworkInterfaceInfo(
                    networkInterface.name,
                    networkInterface.isUp
                )
            }.getOrDefault(null)
        }
    }
}
