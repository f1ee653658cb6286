// Stand-in for the ad module's data types: ad set-up options, load errors and rewards.
package com.norribex.admodule.data

class Configuration(val testDeviceIds: List<String>)

enum class ErrorCode { NO_FILL }

class RewardAdItem(val amount: Int)
