/*
 * Callback that is handed an ad's eCPM as a nullable Int.
 */
package com.branevan.game.business.ad

interface AdEcpmCallback {
    fun onAdEcpm(ecpm: Int?)
}
