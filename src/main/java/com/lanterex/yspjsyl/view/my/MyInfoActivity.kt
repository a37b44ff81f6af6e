/*
 * Shows the signed-in user's profile and lets the user edit it. Each edit (an avatar or license
 * picture, a birthday, or text returned by an input dialog over the event bus) clears the shared
 * map and mapFile, puts in one field and calls updateUserInfo, which sends both maps through
 * HttpClient. Server replies come back as Otto @Subscribe events. onUserInfoResponseEvent caches
 * the fresh user, stores it in userInfo and redraws the rows through updateUiData. WeChat binding
 * sends an auth request to the WeChat SDK and finishes when a BindWechatEvent carrying the code
 * reaches bindWechatEvent.
 */
package com.lanterex.yspjsyl.view.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.squareup.otto.Subscribe
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanterex.yspjsyl.R
import com.lanterex.yspjsyl.adapter.my.CertificateImageListAdapter
import com.lanterex.yspjsyl.base.BaseActivity
import com.lanterex.yspjsyl.databinding.ActivityMyInfoBinding
import com.lanterex.yspjsyl.network.HttpClient
import com.lanterex.yspjsyl.network.event.BindWechatEvent
import com.lanterex.yspjsyl.network.event.BindWechatResponseEvent
import com.lanterex.yspjsyl.network.event.MyInfoInputEvent
import com.lanterex.yspjsyl.network.event.UnbindResponseEvent
import com.lanterex.yspjsyl.network.event.UserInfoResponseEvent
import com.lanterex.yspjsyl.network.models.AllDepartmentInfo
import com.lanterex.yspjsyl.network.models.AllTitleInfo
import com.lanterex.yspjsyl.network.models.UnionTypeInfo
import com.lanterex.yspjsyl.network.models.UserInfo
import com.lanterex.yspjsyl.utils.CacheUtil
import com.lanterex.yspjsyl.utils.DisplayUtil
import com.lanterex.yspjsyl.utils.GlideEngine
import com.lanterex.yspjsyl.utils.GlideUtils
import com.lanterex.yspjsyl.view.my.widget.CustomDatePicker
import com.lanterex.yspjsyl.view.my.widget.GenderOptionPicker
import com.lanterex.yspjsyl.view.my.widget.InputBottomDialog
import com.lanterex.yspjsyl.widget.GridSpaceItemDecoration
import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

class MyInfoActivity : BaseActivity<ActivityMyInfoBinding>(), OnDatePickedListener {

    /**
     * updateUiData sets this to true when the user has any certification_status and to false when
     * the status is null.
     */
    private var isSubmitVerify = false
    private var userInfo: UserInfo? = CacheUtil.getUserInfo()
    var allDepartmentInfo: AllDepartmentInfo? = null

    var allTitleInfo: AllTitleInfo? = null
    /**
     * map and mapFile hold the fields of the next update request. Every editing path in this class
     * clears both before filling one entry, so each request carries one changed text field or one
     * file. Values left over from an earlier edit are never resent.
     */
    var map: MutableMap<String, Any> = HashMap()
    var mapFile: MutableMap<String, File> = HashMap()
    override fun getBinding(): ActivityMyInfoBinding {
        return ActivityMyInfoBinding.inflate(layoutInflater)
    }


    /**
     * initRecycler must run before initListener, because initListener dereferences
     * imageListAdapter with !!. The user-info reply that updateUiData needs is only requested
     * later, in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(this, R.color.line_color_2)
        initView()
        initClick()
        initRecycler()
        initListener()
    }

    /**
     * User info is fetched every time the screen resumes, so changes made on the certification
     * screen appear when the user comes back. The reply is handled by onUserInfoResponseEvent.
     */
    override fun onResume() {
        super.onResume()
        HttpClient.getUserInfo(this)
    }

    private fun initClick() {
        getViews().llHead.setOnClickListener {
            // Opens the gallery for a single image. The chosen file is uploaded as the avatar, and
            // the new picture appears after the refreshed user info is drawn.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                        // Only a result of exactly one item is used. A null or empty result, or a
                        // cancel, sends nothing.
                        if (result != null && result.size == 1) {
                            map.clear()
                            mapFile.clear()
                            val path = result[0]?.path!!
                            if (path.contains("content://")) {
                                mapFile["avatar"] = File(result[0]?.realPath)
                            } else {
                                mapFile["avatar"] = File(result[0]?.path)
                            }
                            // map is empty here, so the request carries only the "avatar" file.
                            updateUserInfo()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
        // Same flow as the avatar row, but the file goes under the "license_image" key.
        getViews().llIdentify.setOnClickListener {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                        if (result != null && result.size == 1) {
                            map.clear()
                            mapFile.clear()
                            val path = result[0]?.path!!
                            if (path.contains("content://")) {
                                mapFile["license_image"] = File(result[0]?.realPath)
                            } else {
                                mapFile["license_image"] = File(result[0]?.path)
                            }
                            updateUserInfo()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        getViews().llSetGender.setOnClickListener {
            // userInfo starts as the cached user and each successful user-info response replaces
            // it, so the rows work before that response arrives or after it failed. Certification
            // fields open the certification screen only for status null, 2 or 3; status 1 leaves
            // them inert.
            if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3
            ) {
                startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                    putExtra("userInfo", userInfo as Serializable?)
                })
            }
        }

        getViews().llSetBirthday.setOnClickListener {
            setBirthday()
        }

        getViews().llDepartment.setOnClickListener {
            if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3) {
                startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                    putExtra("userInfo", userInfo as Serializable?)
                })
            }
        }

        getViews().titleLayout.llBack.setOnClickListener {
            finish()
        }

        // Type 1 marks the dialog's result as the nickname. The dialog starts with the current
        // text, and its result returns as a MyInfoInputEvent handled by onMyInfoInputEvent.
        getViews().llNicheng.setOnClickListener {
            InputBottomDialog(
                mBus,
                1,
                getViews().tvNameOther.text.toString()
            ).show(supportFragmentManager, "")
        }

        // Type 2 marks the result as the introduction. It is handled in onMyInfoInputEvent like
        // type 1.
        getViews().llMyInstr.setOnClickListener {
            InputBottomDialog(
                mBus,
                2,
                getViews().tvInstr.text.toString()
            ).show(supportFragmentManager, "")
        }

        getViews().llName.setOnClickListener {
            if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3) {
                startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                    putExtra("userInfo", userInfo as Serializable?)
                })
            }
        }

        getViews().llHospital.setOnClickListener {
            if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3) {
                startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                    putExtra("userInfo", userInfo as Serializable?)
                })
            }
        }

        getViews().llTitle.setOnClickListener {
            if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3) {
                startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                    putExtra("userInfo", userInfo as Serializable?)
                })
            }
        }

        getViews().llAddress.setOnClickListener {
            // Type 5 marks the result as the address. Unlike the other dialogs, it opens with
            // empty text rather than the current address.
            InputBottomDialog(mBus, 5, "").show(supportFragmentManager, "")
        }

        // Unlike the other certification rows, this button also opens the certification screen
        // while the status is 1. Any status outside null, 1, 2 and 3 leaves it inert.
        getViews().tvVerify.setOnClickListener { view ->
            if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3 || userInfo!!.certification_status == 1) {
                startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                    putExtra("userInfo", userInfo as Serializable?)
                })
            }
        }

        getViews().llBindWechat.setOnClickListener {

            // An empty WeChat label means the account is not bound, so a tap starts authorization.
            // The label is set by updateUiData, onBindWechatEvent and onUnbindEvent, which keeps
            // it in step with the binding state.
            if (getViews().tvWechat.text == null || getViews().tvWechat.text.isEmpty()) {
                // Type 2 is written to the cache before the auth request is sent.
                CacheUtil.setWerchatType(2)
                api = WXAPIFactory.createWXAPI(applicationContext, WECHAT_APP_ID, true)
                api!!.registerApp(WECHAT_APP_ID)
                // 构造授权信息
                val req = SendAuth.Req()
                // snsapi_userinfo asks WeChat for an authorization code for the user's profile.
                // The code that comes back is what bindWechatEvent sends to the server.
                req.scope = "snsapi_userinfo"
                req.state = "ysp"
                api!!.sendReq(req)
            } else if (getViews().tvWechat.text.toString() == "已绑定") {
                showLoading()
                val unionTypeInfo = UnionTypeInfo().also {
                    it.union_type = "wechat"
                }
                // The reply arrives as an UnbindResponseEvent.
                HttpClient.unbind(this, unionTypeInfo)
            }

        }
    }

    private var api: IWXAPI? = null

    /**
     * Sends whatever map and mapFile hold at the moment of the call, so callers must fill them
     * first.
     */
    internal fun updateUserInfo() {
        showLoading()
        HttpClient.updateUserInfo(this, map, mapFile)
    }

    private fun getTitleList() {
        showLoading()
        HttpClient.getTitleList(this)
    }

    private fun initView() {
        getViews().titleLayout.tvTitle.text = "个人信息"
    }

    private fun getDepartment() {
        showLoading()
        HttpClient.getDepartment(this)
    }



    /**
     * Sends the WeChat auth code with the union type "wechat". The reply arrives as a
     * BindWechatResponseEvent.
     */
    @Subscribe
    fun bindWechatEvent(event: BindWechatEvent) {
        showLoading()
        HttpClient.bindWechat(this, event.code, "wechat")
    }

    @Subscribe
    fun onBindWechatEvent(event: BindWechatEvent) {

    }

    /**
     * On success the label switches to bound, so the next tap on the row unbinds. The server
     * message is shown on both success and failure.
     */
    @Subscribe
    fun onBindWechatEvent(event: BindWechatResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            getViews().tvWechat.text = "已绑定"
            showToast(event.model!!.message!!)
        } else {
            showToast(event.model!!.message!!)
        }
    }

    @Subscribe
    fun onUnbindEvent(event: UnbindResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            getViews().tvWechat.text = ""
            showToast(event.model!!.message!!)
        } else {
            showToast(event.model!!.message!!)
        }
    }

    /**
     * Reads the user from CacheUtil, not from the userInfo field. This matches the latest reply
     * only because onUserInfoResponseEvent writes the cache before calling this method. Any
     * exception, such as a birthday that fails to parse, stops the remaining view updates
     * silently.
     */
    private fun updateUiData() {
        try {
            val userInfo = CacheUtil.getUserInfo()
            if (userInfo != null) {
                getViews().tvNameOther.text = userInfo!!.name
                if (userInfo!!.avatar.isNullOrEmpty()) {
                    Glide.with(this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(getViews().ivHead)
                } else {
                    val url = GlideUtils.getUrl(userInfo!!.avatar!!)
                    Glide.with(this)
                        .load(url)
                        .fallback(R.mipmap.logo)
                        .error(R.mipmap.logo)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .into(getViews().ivHead)
                }
                // mobile is dereferenced with !!, so a null mobile throws and skips everything
                // below.
                getViews().tvPhone.text = mobileEncrypt(userInfo!!.mobile!!)
                // Gender values other than "male" and "female" leave the label unchanged at this
                // point.
                if (userInfo!!.gender == "male") {
                    getViews().tvGender.text = "男"
                } else if (userInfo!!.gender == "female") {
                    getViews().tvGender.text = "女"
                }
                getViews().tvName.text = userInfo!!.real_name
                getViews().tvWorkTitle.text = userInfo!!.title
                getViews().tvDepartment.text = userInfo!!.department
                getViews().tvInstr.text = userInfo!!.introduction
                getViews().tvHospital.text = userInfo!!.hospital
                // The date is shown without zero padding. For example, "1990-05-07" gives
                // Calendar.MONTH 4, so the label reads 1990, 5 and 7 with the Chinese unit
                // characters. Calendar months are zero-based, hence month + 1.
                if (!userInfo!!.birthday.isNullOrEmpty()) {
                    val sdf = SimpleDateFormat("yyyy-MM-dd")
                    val date = sdf.parse(userInfo!!.birthday)
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH]
                    val day = calendar[Calendar.DAY_OF_MONTH]
                    getViews().tvBirthday.text = year.toString() + "年" + (month + 1) + "月" + day + "日"
                }
                val licenseImages = userInfo!!.license_image
                // With no license images, the prompt text is shown instead of the thumbnail.
                // Otherwise the first image is loaded into ivWorkHead.
                if (licenseImages == null || licenseImages.isEmpty()) {
                    getViews().tvIdentify.visibility = View.VISIBLE
                    getViews().ivWorkHead.visibility = View.GONE

                } else {
                    getViews().tvIdentify.visibility = View.GONE
                    getViews().ivWorkHead.visibility = View.VISIBLE
                    if (licenseImages.size > 0) {
                        Glide.with(this).load(GlideUtils.getUrl(licenseImages[0]))
                            .fallback(R.mipmap.logo).error(R.mipmap.logo)
                            .into(getViews().ivWorkHead)
                    }
                }
                getViews().tvAddress.text = userInfo!!.address
                // This flag decides the label that the bind row's click handler tests.
                if (userInfo!!.union_list.wechat)
                    getViews().tvWechat.text = "已绑定"
                else getViews().tvWechat.text = ""


                // Any non-null status redraws the certified rows and hides the five image views.
                // Here any gender other than "male" shows the female label, unlike the earlier
                // branch. Status 1 gets its own button label, and every other status gets the same
                // label.
                if (userInfo!!.certification_status != null) {
                    isSubmitVerify = true
                    val nameValue = userInfo!!.real_name
                    getViews().tvName.text = nameValue
                    if (userInfo!!.gender == "male") {
                        getViews().tvGender.text = "男"
                    } else {
                        getViews().tvGender.text = "女"
                    }
                    getViews().tvHospital.text = userInfo!!.hospital
                    getViews().tvDepartment.text = userInfo!!.department
                    getViews().tvWorkTitle.text = userInfo!!.title

                    getViews().image1.visibility = View.GONE
                    getViews().image2.visibility = View.GONE
                    getViews().image3.visibility = View.GONE
                    getViews().image4.visibility = View.GONE
                    getViews().image5.visibility = View.GONE
                    if (userInfo!!.certification_status == 1) {
                        getViews().tvVerify.text = "审核中"
                    } else if (userInfo!!.certification_status == 2) {
                        getViews().tvVerify.text = "前往修改"
                    } else {
                        getViews().tvVerify.text = "前往修改"
                    }
                } else {
                    // With no status, the texts are emptied so the verify hints show, and the five
                    // image views become visible.
                    isSubmitVerify = false
                    getViews().tvName.hint = getString(R.string.verify)
                    getViews().tvGender.hint = getString(R.string.verify)
                    getViews().tvHospital.hint = getString(R.string.verify)
                    getViews().tvDepartment.hint = getString(R.string.verify)
                    getViews().tvWorkTitle.hint = getString(R.string.verify)

                    getViews().tvName.text = ""
                    getViews().tvGender.text = ""
                    getViews().tvHospital.text = ""
                    getViews().tvDepartment.text = ""
                    getViews().tvWorkTitle.text = ""

                    getViews().tvVerify.text = getString(R.string.verify)
                    getViews().image1.visibility = View.VISIBLE
                    getViews().image2.visibility = View.VISIBLE
                    getViews().image3.visibility = View.VISIBLE
                    getViews().image4.visibility = View.VISIBLE
                    getViews().image5.visibility = View.VISIBLE
                }

                // The grid shows either the license images or a single placeholder string entry,
                // so it never ends up with zero items.
                if (licenseImages != null && licenseImages.size > 0) {
                    imageList.clear()
                    imageList.addAll(licenseImages)
                    imageListAdapter!!.notifyDataSetChanged()
                } else {
                    imageList.clear()
                    imageList.add("前往认证")
                }

                imageListAdapter!!.notifyDataSetChanged()
            }
        } catch (e: java.lang.Exception) {

        }

    }

    /**
     * Only strings of exactly 11 characters are masked. For example, "13812345678" becomes
     * "138****5678". Any other length, or 11 characters that are not all digits, is returned
     * unchanged.
     */
    fun mobileEncrypt(mobile: String): String {
        return if (mobile.length == 0 || mobile.length != 11) mobile else mobile.replace(Regex("(\\d{3})\\d{4}(\\d{4})"), "$1****$2")
    }

    private fun switchWechatBind() {
        val appID = WECHAT_APP_ID //填应用AppId
        val api = WXAPIFactory.createWXAPI(this, appID, false)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "zqys"
        api.sendReq(req)
    }


    /**
     * The adapter is built around this same list object. updateUiData therefore edits the list in
     * place and calls notifyDataSetChanged, and does not replace the list.
     */
    private var imageList = ArrayList<String>()
    private var imageListAdapter: CertificateImageListAdapter? = null



    /**
     * Maps the picked label to the stored value: "male", "female", or an empty string for the
     * third option. It then sends just that one field.
     */
    private fun setGender() {
        val picker = GenderOptionPicker(this)
        picker.setData("男", "女", "不设置")
        picker.setDefaultValue(getViews().tvGender.text)
        picker.setOnOptionPickedListener(object : OnOptionPickedListener {
            override fun onOptionPicked(position: Int, item: Any) {
                getViews().tvGender.text = item.toString()
                map.clear()
                mapFile.clear()
                if (item.toString() == "男") {
                    map["gender"] = "male"
                }
                if (item.toString() == "女") {
                    map["gender"] = "female"
                }
                if (item.toString() == "不设置") {
                    map["gender"] = ""
                }
                updateUserInfo()
            }
        })
        picker.show()
    }


    private fun setBirthday() {
        // The picker opens on today's date. Calendar.MONTH is zero-based, hence the + 1, so the
        // month given to the picker runs from 1 to 12.
        val picker = CustomDatePicker(this)
        val now = Calendar.getInstance()
        picker.setDefaultValue(now.get(Calendar.YEAR), now[Calendar.MONTH] + 1, now[Calendar.DATE])
        picker.setOnDatePickedListener(this)
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    /**
     * month arrives as 1 to 12. Month and day are zero-padded for both the label and the request,
     * so 2024, 3, 5 is sent as "2024-03-05". This differs from the unpadded label that
     * updateUiData draws.
     */
    override fun onDatePicked(year: Int, month: Int, day: Int) {
        val strYear = year.toString()
        var strMonth = month.toString()
        var strDay = day.toString()
        if (month < 10) {
            strMonth = "0" + strMonth
        }
        if (day < 10) {
            strDay = "0" + strDay
        }
        getViews().tvBirthday.text = strYear + "年" + strMonth + "月" + strDay + "日"

        val currentString = "$year-$strMonth-$strDay"
        map.clear()
        mapFile.clear()
        map["birthday"] = currentString
        updateUserInfo()
    }

    /**
     * The reply's user lacks the session token, so the cached token is copied onto it before it
     * replaces the cache. The cache must be written before updateUiData runs, because that method
     * reads from the cache.
     */
    @Subscribe
    fun onUserInfoResponseEvent(event: UserInfoResponseEvent) {
        dismissLoading()
        if (event.isSuccess) {
            val data = event.model!!.data
            data!!.token = CacheUtil.getUserInfo()!!.token
            CacheUtil.setUserInfo(event.model!!.data)
            // userInfo is what the click handlers pass to the certification screen and use for
            // their status checks.
            userInfo = event.model!!.data
            updateUiData()
        } else {
            showToast(event.errorMessage)
        }
    }

    @Subscribe
    fun onMyInfoInputEvent(event: MyInfoInputEvent) {
        val name = event.name
        // A null or empty result sends nothing and leaves map and mapFile untouched.
        if (name.isNullOrEmpty()) {
            return
        }
        map.clear()
        mapFile.clear()
        // Any type other than 1, 2 or 5 leaves map empty, but updateUserInfo is still called.
        when (event.type) {
            1 -> {
                map["name"] = name
            }

            2 -> {
                map["introduction"] = name
            }

            5 -> {
                map["address"] = name
            }
        }
        updateUserInfo()
    }

    /**
     * Three-column grid with 11dp spacing. The adapter wraps imageList, which updateUiData fills
     * later.
     */
    private fun initRecycler() {
        imageListAdapter =
            CertificateImageListAdapter(imageList, 1)
        val linearLayoutManager1 = GridLayoutManager(this, 3, RecyclerView.VERTICAL, false)
        getViews().recycler.layoutManager = linearLayoutManager1
        getViews().recycler!!.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                DisplayUtil.dp2px(this, 11f), DisplayUtil.dp2px(
                    this,
                    11f
                )
            )
        )
        getViews().recycler!!.adapter = imageListAdapter
        imageListAdapter!!.setOnItemClickListener { adapter, view, position ->
        }
        imageListAdapter!!.notifyDataSetChanged()

    }

    private fun initListener() {
        imageListAdapter!!.addChildClickViewIds(
            R.id.chooseImageView
        )
        // Tapping an image cell opens the certification screen under the same status rule as the
        // profile rows: status null, 2 or 3.
        imageListAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.chooseImageView -> {
                    if (userInfo!!.certification_status == null || userInfo!!.certification_status == 2 || userInfo!!.certification_status == 3) {
                        startActivity(Intent(this, IdentifyCertificationActivity::class.java).apply {
                            putExtra("userInfo", userInfo as Serializable?)
                        })
                    }
                }
            }
        }

    }

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
    }

}
