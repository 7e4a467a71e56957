/*
 * Turns CpuInfo into a three-entry map: the common info, the key-value pairs shared by all
 * processors, and each processor's remaining pairs.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fingerprint.info_providers.CpuInfo

internal object CpuInfoMapper : (CpuInfo) -> Map<String, Any> {
    override fun invoke(info: CpuInfo): Map<String, Any> {
        val commonInfo = info.commonInfo
        val numberOfProcessors = info.perProcessorInfo.size
        // A pair counts as shared only if it occurs exactly as many times as there are processors;
        // with 4 processors, a pair seen 4 times is kept and one seen 3 times is not.
        val repeatingPerProcessorKeys = info.perProcessorInfo.flatten().groupBy { it }.filter { entry ->
            entry.value.size == numberOfProcessors
        }.map { entry -> entry.key }

        val repeatingCPUTopologyKeys = repeatingPerProcessorKeys.map { entry ->
            entry.first
        }.toSet()

        // Every pair whose key matches a shared pair's key is removed from each processor's list,
        // even where its value differs.
        val perProcessorInfo = info.perProcessorInfo.map { map ->
            map.filterNot { entry ->
                repeatingCPUTopologyKeys.contains(entry.first)
            }
        }

        return mapOf(
            CpuCommonInfoKeys.key() to commonInfo.toMap(),
            CpuTopologyKeys.key() to repeatingPerProcessorKeys.toMap(),
            CpuPerProcessorKeys.key() to perProcessorInfo.map { it.toMap() }
        )
    }
}
