package com.welravia.mainapp.sollarix.model

/**
 * A thermostat device: the temperature it reads and the one it is set to reach.
 */
data class Thermostat(
    val id: Long,
    val name: String,
    val currentTemperature: Double,
    val targetTemperature: Double
)
