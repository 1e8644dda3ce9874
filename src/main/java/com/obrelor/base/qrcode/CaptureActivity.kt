package com.obrelor.base.qrcode

import android.app.Activity
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.obrelor.base.R
import java.util.concurrent.Executors

/**
 * Written from its subclasses (ScanAddActivity, ScanNodeActivity): the QR scan screen. It shows
 * getCaptureLayoutId() (a SurfaceView preview_view under a ViewfinderView), runs the back camera
 * (android.hardware.Camera) on the preview and decodes its frames with zxing; each QR code read
 * goes to handleAnalyzeSuccess, then no code is taken for the scan interval.
 * The camera is the device's: where none can be opened (no camera, no permission, a test
 * machine) initCameraFailed is called and the screen stays without preview.
 */
abstract class CaptureActivity : AppCompatActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private var mCamera: Camera? = null
    private var mHolder: SurfaceHolder? = null
    private var mScanInterval = 1000L
    private var mLastResultTime = 0L

    @Volatile
    private var isDecoding = false
    private val mDecodeExecutor = Executors.newSingleThreadExecutor()
    private val mMainHandler = Handler(Looper.getMainLooper())
    private val mReader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getCaptureLayoutId())
        initView()
        findViewById<SurfaceView>(R.id.preview_view)?.holder?.addCallback(this)
    }

    open fun getCaptureLayoutId(): Int = R.layout.activity_default_capture

    open fun getActivity(): Activity = this

    open fun initView() {}

    open fun initCameraFailed() {}

    open fun handleAnalyzeSuccess(bitmap: Bitmap?, result: String?) {}

    open fun handleAnalyzeFailed() {}

    /**
     * Milliseconds to wait after a code is read before the next one is taken.
     */
    fun setScanInterval(interval: Long) {
        mScanInterval = interval
    }

    override fun onResume() {
        super.onResume()
        openCamera()
    }

    override fun onPause() {
        closeCamera()
        super.onPause()
    }

    override fun onDestroy() {
        mDecodeExecutor.shutdownNow()
        super.onDestroy()
    }

    private fun openCamera() {
        if (mCamera != null) return
        try {
            val camera = Camera.open() ?: throw RuntimeException("no back camera")
            camera.setDisplayOrientation(90)
            mCamera = camera
            XQRCode.camera = camera
            mHolder?.let { startPreview(it) }
        } catch (e: Exception) {
            mCamera = null
            initCameraFailed()
        }
    }

    private fun startPreview(holder: SurfaceHolder) {
        val camera = mCamera ?: return
        try {
            camera.setPreviewDisplay(holder)
            camera.setPreviewCallback(this)
            camera.startPreview()
        } catch (e: Exception) {
            initCameraFailed()
        }
    }

    private fun closeCamera() {
        mCamera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        mCamera = null
        XQRCode.camera = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mHolder = holder
        startPreview(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mHolder = null
        mCamera?.stopPreview()
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        if (data == null || camera == null || isDecoding) return
        if (System.currentTimeMillis() - mLastResultTime < mScanInterval) return
        val size = try {
            camera.parameters.previewSize
        } catch (e: RuntimeException) {
            return
        }
        isDecoding = true
        mDecodeExecutor.execute {
            try {
                val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
                val result = mReader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
                mLastResultTime = System.currentTimeMillis()
                mMainHandler.post { handleAnalyzeSuccess(null, result.text) }
            } catch (e: NotFoundException) {
                // no code in this frame
            } catch (e: Exception) {
                mMainHandler.post { handleAnalyzeFailed() }
            } finally {
                mReader.reset()
                isDecoding = false
            }
        }
    }
}
