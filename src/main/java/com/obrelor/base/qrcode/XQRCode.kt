package com.obrelor.base.qrcode

import android.hardware.Camera

/**
 * Written from its callers (ScanAddActivity, ScanNodeActivity): the flash light of the camera
 * that the open CaptureActivity uses. Without an open camera nothing is switched and the light
 * reads as off.
 */
object XQRCode {
    @Volatile
    internal var camera: Camera? = null

    @JvmStatic
    fun switchFlashLight(isOpen: Boolean) {
        val cam = camera ?: return
        try {
            val parameters = cam.parameters
            parameters.flashMode = if (isOpen) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            cam.parameters = parameters
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isFlashLightOpen(): Boolean {
        val cam = camera ?: return false
        return try {
            cam.parameters.flashMode == Camera.Parameters.FLASH_MODE_TORCH
        } catch (e: RuntimeException) {
            false
        }
    }
}
