/*
 * Downloads a guide PDF from the URL passed in and shows it in the layout's pdfView. onCreate
 * reads the extras and then asks for all-files storage access. The OkHttp download starts only
 * when access is granted. The body is streamed into the public Download directory as the document
 * title plus .pdf, and that same path is then rendered on the UI thread, with name linking the
 * write and render steps.
 */
package com.lanterex.yspjsyl.view.home.search

import android.os.Bundle
import android.os.Environment
import android.view.View
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityPdfViewBinding
import com.lanterex.yspjsyl.network.models.DocsInfo
import com.lanterex.yspjsyl.network.models.DocumentInfo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PdfViewActivity : BaseActivity<ActivityPdfViewBinding>() , View.OnClickListener {

    /**
     * Nullable here, but downLoadPDF forces both it and its url to be non-null.
     */
    private var urlInfo : DocumentInfo? = null
    private var docInfo : DocsInfo = DocsInfo()
    /**
     * Document title, used as the file name for both writing and rendering.
     */
    private var name=""

    override fun getBinding(): ActivityPdfViewBinding {
        return ActivityPdfViewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        // Must follow initView, because the download started by the grant callback reads urlInfo
        // and name.
        requestPermisssion()
    }
    private fun initView() {

        urlInfo = intent.getSerializableExtra("urlInfo") as DocumentInfo?
        docInfo = intent.getSerializableExtra("docInfo") as DocsInfo
        name = docInfo.titleCn.toString()
        //初始化通用标题导航
        getViews().titleLayout.tvTitle.visibility = View.GONE
        //添加监听器
        getViews().titleLayout.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> {
                finish()
            }
        }
    }

    private fun renderPDF(name:String){
        // Rebuilds the path that writeToSDCard wrote; e.g. title A gives the external storage root
        // plus /Download/A.pdf.
        val path = Environment.getExternalStorageDirectory().absolutePath + "/Download/"+name+".pdf"
        val file = File(path)
        // Pages scroll vertically from page 0, with no gap, no password and no scroll handle.
        getViews().pdfView.fromFile(file)
            .enableSwipe(true) // allows to block changing pages using swipe
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true) // improve rendering a little bit on low-res screens
            // spacing between pages in dp. To define spacing color, set view background
            .spacing(0)
            .load()
    }

    private fun downLoadPDF(){
        showLoading()
        val client = OkHttpClient()
        // A new client is made for each download. Its callbacks run off the main thread, so UI
        // work goes through runOnUiThread.
        val request = Request.Builder().url(urlInfo!!.url!!).build()
        val call = client.newCall(request)
        call?.enqueue(
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        dismissLoading()
                        showToast("指南下载失败")
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // The file is written on the callback thread. Only IOException is caught,
                        // and it reports the same failure as a network error.
                        writeToSDCard(response)
                    } catch (e: IOException) {
                        runOnUiThread {
                            dismissLoading()
                            showToast("指南下载失败")
                        }
                    }
                }
            }
        )

    }

    private fun requestPermisssion(){
        XXPermissions.with(this)
            // 申请单个权限
            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    downLoadPDF()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // never means the user chose not to be asked again, so the system settings
                    // page is opened instead.
                    if (never) {
                        showToast("被永久拒绝授权，请手动授予存储权限");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(this@PdfViewActivity, permissions);
                    } else {
                        showToast("获取存储权限失败");
                    }
                }
            })
    }

    @Throws(IOException::class)
    private fun writeToSDCard(response: Response) {
        val path = Environment.getExternalStorageDirectory().absolutePath + "/Download/"
        val dirDownload = File(path)
        // The result of mkdirs is not checked; if it fails, FileOutputStream throws an
        // IOException.
        if (!dirDownload.exists()) {
            dirDownload.mkdirs()
        }
        val fileName = "$name.pdf"
        val pdfFile = File(dirDownload, fileName)
        // Rejects a title that resolves outside the Download directory, e.g. one containing "../".
        // The response is closed and nothing is written.
        if (!pdfFile.canonicalPath.startsWith(dirDownload.canonicalPath + File.separator)) {
            response.close()
            dismissLoading()
            showToast("指南下载失败")
            return
        }
        // Copies in 4 KB chunks until read returns -1, so the whole body is written whatever
        // length it declares.
        val buf = ByteArray(4096)
        response.body!!.contentLength()
        val `is` = response.body?.byteStream()
        val fos = FileOutputStream(pdfFile)
        try {
            var len = 0
            while (`is`!!.read(buf).also { len = it } != -1) {
                fos.write(buf, 0, len)
            }
            fos.flush()
        } finally {
            `is`?.close()
            fos.close()
        }
        // Rendering reads the finished file, so it runs only after the streams are closed.
        runOnUiThread {
            dismissLoading()
            renderPDF(name)
        }
    }

}
