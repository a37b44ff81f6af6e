/*
 * Runs an identity certification form where the user sets name, gender, hospital, department, job
 * title and up to five license photos, then submits them as one VerifyInfo. Each field is edited
 * through a picker or bottom dialog that reports back on the Otto bus. The @Subscribe handler for
 * that event writes the value into the view and into verifyInfo, then reruns validationData to
 * enable or disable the submit button. Network calls go through HttpClient with this activity
 * passed in, and their replies come back as response events. Submission goes confirm dialog, then
 * uploadImage for any local photos, then submitVerify, and every edit entry point returns early
 * while certification_status is 1.
 */
package com.lanterex.yspjsyl.view.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.squareup.otto.Subscribe
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CertificateImageListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityIdentifyCertificationBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.ConfirmSubmitVerifyEvent
import com.lanterex.yspjsyl.network.event.DepartmentDialogSelectEvent
import com.lanterex.yspjsyl.network.event.DepartmentResponseEvent
import com.lanterex.yspjsyl.network.event.TitleDialogSelectEvent
import com.lanterex.yspjsyl.network.event.TitleResponseEvent
import com.lanterex.yspjsyl.network.event.UploadImageResponseEvent
import com.lanterex.yspjsyl.network.event.VerifyInfoInputEvent
import com.lanterex.yspjsyl.network.event.VerifyResponseEvent
import com.lanterex.yspjsyl.network.models.AllDepartmentInfo
import com.lanterex.yspjsyl.network.models.AllTitleInfo
import com.lanterex.yspjsyl.network.models.UserInfo
import com.lanterex.yspjsyl.network.models.VerifyInfo
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.GlideEngine
import com.lanterex.yspjsyl.utils.TimberUtil
import com.lanterex.yspjsyl.view.my.widget.DepartmentBottomSheet
import com.lanterex.yspjsyl.view.my.widget.GenderOptionPicker
import com.lanterex.yspjsyl.view.my.widget.InputBottomDialog
import com.lanterex.yspjsyl.view.my.widget.TitleBottomSheet
import com.lanterex.yspjsyl.widget.ConfirmDialog
import com.lanterex.yspjsyl.widget.GridSpaceItemDecoration
import java.io.File

class IdentifyCertificationActivity : BaseActivity<ActivityIdentifyCertificationBinding>(), View.OnClickListener {

    override fun getBinding(): ActivityIdentifyCertificationBinding = ActivityIdentifyCertificationBinding.inflate(layoutInflater)

    var allTitleInfo: AllTitleInfo? = null
    var allDepartmentInfo: AllDepartmentInfo? = null
    /**
     * Edited fields are written here under server-style keys (gender, title_id, department_id,
     * real_name, hospital) alongside the matching verifyInfo property; initView empties it.
     */
    var map: MutableMap<String, Any> = HashMap()
    /**
     * Holds a single key, so each picked photo replaces the previous File.
     */
    var mapFile: MutableMap<String, File> = HashMap()
    private val imageList = ArrayList<String>()
    /**
     * Collects the full_path of each successful upload reply for the current submission; cleared
     * before every upload round.
     */
    private val serverImageList = ArrayList<String>()

    /**
     * Request body sent by submitVerify; it is seeded from userInfo and then kept in step with
     * every field edit.
     */
    private val verifyInfo = VerifyInfo()
    private var imageListAdapter: CertificateImageListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.status_bg_color)
        // initRecycler must run first because initListener and initView both dereference
        // imageListAdapter with !!.
        initRecycler()
        initListener()
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the submit button reflects whatever initView or
        // the dialogs have filled in.
        validationData()
    }

    private var userInfo: UserInfo? = null

    private fun initView() {
        map.clear()
        mapFile.clear()
        getViews().titleLayout.tvTitle.text = "身份认证"
        // checkEditStatus and validationData read userInfo with !!, so they rely on this extra
        // having been set.
        intent.getSerializableExtra("userInfo")?.let {
            userInfo = it as UserInfo
            // A non-null status means the user has submitted before, so the stored values are
            // shown; any gender other than "male" shows the second label.
            if (userInfo?.certification_status != null) {
                getViews().tvName.text = userInfo?.real_name
                if (userInfo?.gender == "male") {
                    getViews().tvGender.text = "男"
                } else {
                    getViews().tvGender.text = "女"
                }
                getViews().tvHospital.text = userInfo?.hospital
                getViews().tvDepartment.text = userInfo?.department
                getViews().tvWorkTitle.text = userInfo?.title
            }
            // Stored images are appended after the placeholder, keeping their order at positions 1
            // through n.
            if (userInfo!!.license_image != null && userInfo!!.license_image.size > 0) {
                imageList.addAll(userInfo!!.license_image)
                imageListAdapter!!.notifyDataSetChanged()
            }
            // Seeding verifyInfo means fields the user leaves untouched are submitted with their
            // stored values.
            verifyInfo.license_image = userInfo?.license_image
            verifyInfo.department_id = userInfo?.department_id
            verifyInfo.title_id = userInfo?.title_id
            verifyInfo.real_name = userInfo?.real_name
            verifyInfo.hospital = userInfo?.hospital
            verifyInfo.gender = userInfo?.gender
        }
        getViews().titleLayout.llBack.setOnClickListener(this)
        getViews().llDepartment.setOnClickListener(this)
        getViews().llSetGender.setOnClickListener(this)
        getViews().llTitle.setOnClickListener(this)
        getViews().llName.setOnClickListener(this)
        getViews().llHospital.setOnClickListener(this)
        getViews().tvSubmit.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_back -> {
                finish()
            }
            R.id.tv_submit -> {
                if (!checkEditStatus()) return
                // Confirming this dialog leads to onConfirmEvent, which starts the upload step.
                ConfirmDialog(mBus, 2, "确认提交身份认证信息吗？").show(supportFragmentManager, "")
            }

            R.id.ll_title -> {
                if (!checkEditStatus()) return
                getTitleList()
            }

            R.id.ll_department -> {
                if (!checkEditStatus()) return
                getDepartment()
            }
            R.id.ll_hospital -> {
                if (!checkEditStatus()) return
                // Type 4 here and type 3 for the name dialog are the codes onMyInfoInputEvent
                // switches on.
                val inputBottomDialog =
                    InputBottomDialog(mBus, 4, getViews().tvHospital.text.toString(), true)
                inputBottomDialog.show(supportFragmentManager, "")
            }
            R.id.ll_name -> {
                if (!checkEditStatus()) return
                val inputBottomDialog =
                    InputBottomDialog(mBus, 3, getViews().tvName.text.toString(), true)
                inputBottomDialog.show(supportFragmentManager, "")
            }
            R.id.ll_set_gender -> {
                if (!checkEditStatus()) return
                setGender()
            }
        }
    }

    private fun checkEditStatus(): Boolean {
        // Only status 1 locks the form; null (never submitted) and any other status allow editing.
        if (userInfo!!.certification_status != null && userInfo!!.certification_status == 1) {
            return false
        }
        return true
    }

    @Subscribe
    fun onConfirmEvent(event: ConfirmSubmitVerifyEvent) {
        uploadImage()
    }

    private fun uploadImage() {
        var needUpload = false
        // Index 0 is skipped, so the placeholder never counts as a local file.
        imageList.forEachIndexed { index, item ->
            if (index > 0 && !item.contains("https://")) {
                needUpload = true
            }
        }
        if (!needUpload) {
            val fileList = ArrayList<String>()
            imageList.forEachIndexed { index, item ->
                if (index > 0) fileList.add(item)
            }
            submitVerify(fileList)
        } else {
            // Number of local photos in this round, passed along with each upload request.
            var itemCount = 0
            imageList.forEachIndexed { index, item ->
                if (index > 0 && !item.contains("https://")) itemCount++
            }
            serverImageList.clear()
            showLoading()
            imageList.forEachIndexed { index, item ->
                if (index > 0 && !item.contains("https://")) {
                    // One request per local path, tagged with its index in imageList.
                    HttpClient.uploadImage(this, item, index, itemCount)
                }
            }
        }

    }

    @Subscribe
    fun onUploadEvent(event: UploadImageResponseEvent) {
        // Called on every reply, so the loading shown by uploadImage ends after the first reply
        // even when several uploads are in flight.
        dismissLoading()
        if (event.isSuccess) {
            // Each successful reply appends its server path, so serverImageList.size counts
            // successful replies so far.
            serverImageList.add(event.model!!.data!!.full_path!!)
            // Submission happens only on the reply whose position equals the running count of
            // server paths; other replies just accumulate.
            if (event.model!!.position == serverImageList.size) {
                val fileList = ArrayList<String>()
                fileList.addAll(serverImageList)
                imageList.forEach { item ->
                    if (item.contains("https://"))
                        fileList.add(item)
                }
                TimberUtil.logInfo("image list", fileList.size)
                submitVerify(fileList)
            }
        } else {
            // On failure a toast is shown and nothing is submitted; paths already collected stay
            // until the next round clears them.
            showToast(event.model!!.message!!)
        }
    }


    private fun submitVerify(fileList: ArrayList<String>) {
        showLoading()
        // Replaces whatever license_image list verifyInfo was seeded with.
        verifyInfo.license_image = fileList
        HttpClient.verifyUserInfo(this, verifyInfo)
    }

    private fun getTitleList() {
        showLoading()
        HttpClient.getTitleList(this)
    }

    private fun getDepartment() {
        showLoading()
        HttpClient.getDepartment(this)
    }

    @Subscribe
    fun onVerifyEvent(event: VerifyResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // Success swaps the form for the success view instead of closing the screen.
            getViews().contentView.visibility = View.GONE
            getViews().successView.visibility = View.VISIBLE
        } else {
            showToast(event.model!!.message!!)
        }
    }

    private fun validationData() {
        // Each flag also requires the one before it, so one empty field fails everything after it:
        // with name and gender set but hospital empty, hospitalPass, departmentPass and
        // worTitlePass are all false.
        val namePass = getViews().tvName.text != null && getViews().tvName.text.isNotEmpty()
        val genderPass = getViews().tvGender.text != null && getViews().tvGender.text.isNotEmpty() && namePass
        val hospitalPass = getViews().tvHospital.text != null && getViews().tvHospital.text.isNotEmpty() && genderPass
        val departmentPass = getViews().tvDepartment.text != null && getViews().tvDepartment.text.isNotEmpty() && hospitalPass
        val worTitlePass = getViews().tvWorkTitle.text != null && getViews().tvWorkTitle.text.isNotEmpty() && departmentPass
        // A size of 1 means only the placeholder is present, i.e. no photo.
        if (imageList.size == 1 || !worTitlePass) {
            getViews().tvSubmit.text = "提交认证"
            // The label follows certification_status even while disabled: null keeps the first
            // label, 1 shows the under-review label, any other value shows the modify label.
            if (userInfo!!.certification_status != null && userInfo!!.certification_status == 1) {
                getViews().tvSubmit.text = "审核中"
            } else if (userInfo!!.certification_status != null) {
                getViews().tvSubmit.text = "修改认证"
            }
            getViews().tvSubmit.isEnabled = false
            getViews().tvSubmit.background = getDrawable(R.drawable.shape_login_disable)
        } else {
            getViews().tvSubmit.text = "提交认证"
            if (userInfo!!.certification_status == null) {
                getViews().tvSubmit.text = "提交认证"
            } else if (userInfo!!.certification_status != null && userInfo!!.certification_status == 1) {
                getViews().tvSubmit.text = "审核中"
            } else {
                getViews().tvSubmit.text = "修改认证"
            }
            // Enabled only with every text field filled and at least one photo.
            getViews().tvSubmit.isEnabled = true
            getViews().tvSubmit.background = getDrawable(R.drawable.shape_login_enable)
        }
    }

    private fun initRecycler() {
        // Placeholder occupies position 0 and stays there, rendered by the adapter as the
        // add-photo cell.
        imageList.add("上传照片")
        // The adapter gets imageList itself, so adding to or removing from imageList and calling
        // notifyDataSetChanged updates the grid.
        imageListAdapter = CertificateImageListAdapter(imageList, 2)
        // Three columns with 11dp spacing both ways.
        getViews().recycler.layoutManager = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        getViews().recycler.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DisplayUtil.dp2px(this, 11f), DisplayUtil.dp2px(this, 11f)
            )
        )
        getViews().recycler.adapter = imageListAdapter
        // Taps on the cell itself do nothing; all actions go through the child views registered in
        // initListener.
        imageListAdapter!!.setOnItemClickListener { _, _, _ -> }
        imageListAdapter!!.notifyDataSetChanged()
    }

    private fun updateImageData() {
        // Rebuilds the adapter's data from imageList.
        imageListAdapter!!.data.clear()
        imageListAdapter!!.data.addAll(imageList)
        imageListAdapter!!.notifyDataSetChanged()
    }

    private fun initListener() {
        imageListAdapter!!.addChildClickViewIds(R.id.chooseImageView, R.id.iv_delete)
        imageListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.chooseImageView -> {
                    if (!checkEditStatus()) return@setOnItemChildClickListener
                    // the first entry is the upload placeholder, so 6 entries mean 5 images
                    if (imageList.size == 6) {
                        showToast("最多上传5张图片")
                    } else {
                        chooseImage()
                    }
                }
                R.id.iv_delete -> {
                    if (!checkEditStatus()) return@setOnItemChildClickListener
                    // Removes by value, so if the same path appears twice only the first
                    // occurrence is dropped.
                    imageList.remove(imageListAdapter!!.data[position])
                    imageListAdapter!!.notifyDataSetChanged()
                    // Rechecks the button, since removing the last photo leaves only the
                    // placeholder and disables submit.
                    validationData()
                }
            }
        }
    }


    private fun chooseImage() {
        // Opens the gallery for one image at a time; repeated picks add photos one by one up to
        // the limit checked in initListener.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size == 1) {
                        if(result[0]?.path!!.contains("content://")){
                            imageList.add(result[0]?.realPath!!)
                            TimberUtil.logInfo("image path", result[0]?.realPath!!)
                            // The File is always built from realPath, whichever branch stores the
                            // list entry.
                            mapFile["license_image"] =
                                File(result[0]?.realPath!!)
                        } else {
                            imageList.add(result[0]?.path!!)
                            TimberUtil.logInfo("image path", result[0]?.path!!)
                            mapFile["license_image"] =
                                File(result[0]?.realPath!!)
                        }
                        imageListAdapter!!.notifyDataSetChanged()
                    }
                }

                override fun onCancel() {}
            })
    }


    /**
     * 设置性别
     */
    private fun setGender() {
        val header = GenderOptionPicker(this)
        header.setData("男", "女")
        // Preselects the label currently shown, if it matches an option.
        header.setDefaultValue(getViews().tvGender.text)
        header.setOnOptionPickedListener { index: Int, item: Any ->
            getViews().tvGender.text = item.toString()
            // The first label maps to "male" and the second to "female" in both map and
            // verifyInfo.
            if (item.toString() == "男") {
                map["gender"] = "male"
                verifyInfo.gender = "male"
            }
            if (item.toString() == "女") {
                map["gender"] = "female"
                verifyInfo.gender = "female"
            }
            // The third label only clears map; verifyInfo.gender keeps its previous value.
            if (item.toString() == "不设置") map["gender"] = ""
            validationData()
        }
        header.show()
    }

    @Subscribe
    fun onTitleResponseEvent(event: TitleResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            // The sheet opens only on success; a failed reply just ends the loading.
            allTitleInfo = event.model!!.data!!
            if (allTitleInfo != null) {
                TitleBottomSheet(this, mBus, allTitleInfo!!).show(
                    supportFragmentManager,
                    ""
                )
            }
        }
    }

    @Subscribe
    fun onTitleDialogSelectEvent(event: TitleDialogSelectEvent) {
        // Only the first-level title text and id are used from the selection.
        getViews().tvWorkTitle.text = event.one
        map["title_id"] = event.oneId
        verifyInfo.title_id = event.oneId
        validationData()
    }

    @Subscribe
    fun onDepartmentEvent(event: DepartmentResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            allDepartmentInfo = event.model!!.data!!
            if (allDepartmentInfo != null) {
                DepartmentBottomSheet(this, mBus, allDepartmentInfo!!).show(
                    supportFragmentManager,
                    ""
                )
            }
        }
    }

    @Subscribe
    fun onDepartmentDialogSelectEvent(event: DepartmentDialogSelectEvent) {
        // The shown text joins both level names; the second is appended directly with no
        // separator.
        getViews().tvDepartment.text = event.oneD + event.twoD
        // A twoId of -1 means no second-level department was picked, so the first-level id is sent
        // instead.
        if (event.twoId == -1) {
            map["department_id"] = event.oneId
            verifyInfo.department_id = event.oneId
        } else {
            map["department_id"] = event.twoId
            verifyInfo.department_id = event.twoId
        }
        validationData()
    }


    @Subscribe
    fun onMyInfoInputEvent(event: VerifyInfoInputEvent) {
        // Empty or null input is ignored, leaving the field and the button unchanged.
        if (event.name != null && event.name.isNotEmpty()) {
            when (event.type) {
                3 -> {
                    map["real_name"] = event.name
                    getViews().tvName.text = event.name
                    verifyInfo.real_name = event.name
                }
                4 -> {
                    map["hospital"] = event.name
                    getViews().tvHospital.text = event.name
                    verifyInfo.hospital = event.name
                }
            }
            validationData()
        }
    }
}
