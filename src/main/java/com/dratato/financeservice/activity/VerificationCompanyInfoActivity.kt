/*
 * Collects four company facts (credit code, company name, legal person name and legal person ID)
 * and sends them to a four-element check, routing to a follow-up screen on success. Typing a 15-
 * or 18-character code fetches the company and legal person names, and an ID-card photo from the
 * camera or album is uploaded for recognition, which fills the name and ID fields. Requests go
 * through FinancePresenter, which reports back through `onSuccess`, where the result class picks
 * the branch, or through `onError`. `initView` must run first, because it sets `from`, `userToken`
 * and `progressDialog`, which later steps read.
 */
package com.dratato.financeservice.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.utils.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.BarUtils
import com.dratato.financeservice.R
import com.dratato.financeservice.base.BaseViewBindingActivity
import com.dratato.financeservice.bean.CommonJSONBean
import com.dratato.financeservice.bean.OCRIdInfoBean
import com.dratato.financeservice.bean.OldContactCheckBean
import com.dratato.financeservice.bean.QuerEnterPriseInfoBean
import com.dratato.financeservice.bean.UserPermissionsBean
import com.dratato.financeservice.binding.ActivityVerificationCompanyInfoBinding
import com.dratato.financeservice.mvp.FinancePresenter
import com.dratato.financeservice.util.AnalysysTracker
import com.dratato.financeservice.util.ClearableEditHelper
import com.dratato.financeservice.util.IdCardValidator
import com.dratato.financeservice.util.ImageFileUtils
import com.dratato.financeservice.util.ToastHelper
import com.dratato.financeservice.util.UserSessionManager
import com.dratato.financeservice.util.preference.SecurePreferences
import com.dratato.financeservice.util.route.interceptor.ARouterJumpUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class VerificationCompanyInfoActivity :
    BaseViewBindingActivity<ActivityVerificationCompanyInfoBinding>(), ClearableEditHelper.TextEditCallback {
    /**
     * Receives the JSON text injected by the ARouter syringe; `initView` parses it as a
     * CommonJSONBean to learn the caller.
     */
    @JvmField
    var params: String? = ""

    /**
     * Local path of the album image chosen most recently; it is read only in the same
     * `onActivityResult` call that sets it.
     */
    private var filePath: String? = null

    /**
     * Loaded from the session only when `from` is not "login"; no path in this class reads it
     * after that.
     */
    var userPermissions: UserPermissionsBean? = null

    /**
     * Caller tag from `params`; "login" and "checkOldPhone" each pick a different next screen
     * after a passed check.
     */
    var from: String = ""

    /**
     * Created in `initView`, shown before each ID-card upload, and dismissed in every OCR result
     * branch and in `onError`.
     */
    var progressDialog:ProgressDialog? = null

    /**
     * Read from SecurePreferences in `initView` and sent as the "User-Token" header on each
     * ID-card upload.
     */
    var userToken:String = ""

    private var pictureDialog: Dialog? = null

    /**
     * Set by CameraCaptureCallback just before the camera starts; the camera result is decoded
     * from this URI.
     */
    lateinit var photoOutputUri: Uri

    /**
     * Built when the camera option is tapped, e.g. the download path + "/" + 1700000000000 +
     * ".jpg".
     */
    var photoPath: String = ""

    /**
     * Picks the branch by the response type, so each request sent here is told apart only by the
     * bean class passed to the presenter.
     */
    override fun onSuccess(result: Any?) {
        when (result) {
            is OCRIdInfoBean -> {
                // OCR code 0 fills the legal person ID and name fields; those `setText` calls also
                // reach `onTextEdited` through the clear helpers.
                when(result.code){
                    0 -> {
                        binding.etLegalPersonId.setText(result.data.idNumber)
                        binding.etLegalPersonName.setText(result.data.name)
                        // Both result branches dismiss the progress dialog; onError
                        // dismisses it for every failed request.
                        progressDialog?.dismiss()
                    }
                    else -> {
                        ToastUtils.showShort(result.msg)
                        progressDialog?.dismiss()
                    }
                }
            }
            is OldContactCheckBean -> {
                    // Here the code is compared as the string "0", while the OCR and enterprise
                    // beans switch on an integer 0.
                    if ("0" == result.code) {
                        // The ticket from the check plus the current form values are serialized
                        // and passed as the route's params string. A `from` that is neither value
                        // ends the branch with no navigation.
                        if ("checkOldPhone" == from) {
                            val commonJSONBean = CommonJSONBean()
                            commonJSONBean.ticket = result.data.ticket
                            commonJSONBean.code = binding.etCreditCode.text.toString()
                            commonJSONBean.name = binding.etLegalPersonName.text.toString()
                            commonJSONBean.enterprise_name = binding.etCompanyName.text.toString()
                            val content = JSON.toJSONString(commonJSONBean)
                            // A changed phone binding needs the ticket, credit code, legal person
                            // name and company name, but no mobile numbers.
                            ARouterJumpUtil.navigateWithParams(this,"/mine/changeBindPhone", content)
                        } else if ("login" == from) {
                            val commonJSONBean = CommonJSONBean()
                            commonJSONBean.ticket = result.data.ticket
                            commonJSONBean.corporateMobile = result.data.corporateMobile
                            commonJSONBean.contactsMobile= result.data.contactsMobile
                            commonJSONBean.code = binding.etCreditCode.text.toString()
                            commonJSONBean.name = binding.etLegalPersonName.text.toString()
                            commonJSONBean.enterprise_name = binding.etCompanyName.text.toString()
                            val content = JSON.toJSONString(commonJSONBean)
                            // For the login path, the corporate and contact mobiles from the
                            // response are also sent on for choosing a check type.
                            ARouterJumpUtil.navigateWithParams(this,"/jsjf/forgetSelectCheckType",content)
                        }
                    } else {
                        ToastUtils.showShort(result.msg)
                    }

            }
            is QuerEnterPriseInfoBean -> {
                // Only code 0 is handled; any other code leaves the fields as they are, with no
                // message.
                when(result.code){
                    0 -> {
                        binding.etCompanyName.setText(result.data.corpName)
                        binding.etLegalPersonName.setText(result.data.corporateName)
                    }
                }
            }
        }
    }


    /**
     * Sends only the trimmed credit code; the reply arrives in `onSuccess` as a
     * QuerEnterPriseInfoBean.
     */
    fun queryEnterpriseInfo() {
        val objectHashMap = LinkedHashMap<String, String>()
        objectHashMap["certCode"] = binding.etCreditCode.text.toString().trim()
        presenter!!.postJson(
            "/biz-user/enterprise/query-info",
            QuerEnterPriseInfoBean::class.java,
            JSONObject.toJSONString(objectHashMap)
        )
    }


    /**
     * Shows the throwable's `toString` and closes the upload dialog, whatever request failed.
     */
    override fun onError(e: Throwable?) {
        ToastUtils.showShort(e.toString())
        progressDialog?.dismiss()
    }

    override fun createPresenter() = FinancePresenter()

    override fun initView2() {}
    override fun initData() {}

    /**
     * Sets up the white status bar, reads the caller from `params`, binds the clear buttons and
     * listeners, and prepares the upload dialog and token.
     */
    override fun initView() {
        BarUtils.setStatusBarColor(this.window, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.root)
        BarUtils.setStatusBarLightMode(this, true)
        // The null check keeps `from` empty when `params` gives no object, so the session check
        // below still runs.
        val commonJSONBean = JSON.parseObject(params,CommonJSONBean::class.java)
        if (commonJSONBean!=null){
            from = commonJSONBean.from
        }
        // Callers other than login need a saved UserPermissionsBean; without one a toast shows and
        // the return skips the rest of the setup, leaving the back button, listeners, dialog and
        // token unset.
        if ("login" != from) {
            val userPermissionBean = UserSessionManager.loadSerializable(this, "UserPermissionsBean") as? UserPermissionsBean
            userPermissions = userPermissionBean
            if (userPermissions == null) {
                ToastUtils.showShort("用户数据异常，请重新登录")
                return
            }
        }
        binding.titleBar.ivBack.setOnClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = "企业信息"
        // One ClearableEditHelper per field, each reporting edits to `onTextEdited` so the confirm
        // button follows the state of all four fields.
        val fourElementsEditHelper = ClearableEditHelper()
        fourElementsEditHelper.setListener(this@VerificationCompanyInfoActivity)
        fourElementsEditHelper.bindClearButton(binding.etCreditCode,binding.ivClearCreditCode)
        val unitNameEditHelper = ClearableEditHelper()
        unitNameEditHelper.setListener(this@VerificationCompanyInfoActivity)
        unitNameEditHelper.bindClearButton(binding.etCompanyName,binding.ivClearCompanyName)
        val identityEditHelper = ClearableEditHelper()
        identityEditHelper.setListener(this@VerificationCompanyInfoActivity)
        identityEditHelper.bindClearButton(binding.etLegalPersonName,binding.ivClearLegalPersonName)
        val identityIdEditHelper = ClearableEditHelper()
        identityIdEditHelper.setListener(this@VerificationCompanyInfoActivity)
        identityIdEditHelper.bindClearButton(binding.etLegalPersonId,binding.ivClearLegalPersonId)
        binding.etCreditCode.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // For the lengths 15 and 18 a lookup runs on every edit that ends at that length,
            // including a deletion that brings the text back to 15.
            override fun afterTextChanged(s: Editable) {
                // 输入满15位注册号或18位信用代码后自动查询企业信息
                if (s.length == 15 || s.length == 18){
                    queryEnterpriseInfo()
                }
            }
        })
        binding.btnConfirm.setOnClickListener {
            checkFourElements()
        }
        binding.btnUploadIdCard.setOnClickListener {
            showPictureChooser()
        }
        progressDialog = ProgressDialog(this)
        progressDialog?.setTitle("")
        progressDialog?.setMessage("正在上传中...")
        progressDialog?.setCancelable(false)
        userToken =  SecurePreferences.getInstance().getString("User-Token","")
    }

    /**
     * Checks the four fields in order and stops at the first empty one, with a toast and an
     * "input_info" tracking event. The ID number must then pass IdCardValidator before the request
     * is posted.
     */
    fun checkFourElements() {
        if (TextUtils.isEmpty(binding.etCreditCode.text.toString().trim())) {
            ToastUtils.showShort("请输入统一社会信用代码/工商注册号")
            AnalysysTracker.getInstance()
                .trackEvent("input_info", HashMap<String, Any?>().apply {
                    put("desc", "请输入统一社会信用代码/工商注册号")
                    put("type", "忘记密码")
                    put("\$title", "企业信息")
                })
            return
        }
        if (TextUtils.isEmpty(binding.etCompanyName.text.toString().trim())) {
            ToastUtils.showShort("请输入企业名称/个体户名称")
            AnalysysTracker.getInstance()
                .trackEvent("input_info", HashMap<String, Any?>().apply {
                    put("desc", "请输入企业名称/个体户名称")
                    put("type", "忘记密码")
                    put("\$title", "企业信息")
                })
            return
        }
        if (TextUtils.isEmpty(binding.etLegalPersonName.text.toString().trim())) {
            ToastUtils.showShort("请输入法人代表")
            AnalysysTracker.getInstance()
                .trackEvent("input_info", HashMap<String, Any?>().apply {
                    put("desc", "请输入法人代表")
                    put("type", "忘记密码")
                    put("\$title", "企业信息")
                })
            return
        }
        if (TextUtils.isEmpty(binding.etLegalPersonId.text.toString().trim())) {
            AnalysysTracker.getInstance()
                .trackEvent("input_info", HashMap<String, Any?>().apply {
                    put("desc", "请输入法人代表身份证号")
                    put("type", "忘记密码")
                    put("\$title", "企业信息")
                })
            ToastUtils.showShort("请输入法人代表身份证号")
            return
        }
        // A false result stops the submit; the arguments passed here are `false`, this activity
        // and `true`.
        if (!IdCardValidator.validate(binding.etLegalPersonId.text.toString().trim(),false,this,true)){
            return
        }
        // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are put
        // in.
        val objectHashMap =   LinkedHashMap<String, String>()
        objectHashMap["certCode"] = binding.etCreditCode.text.toString().trim()
        objectHashMap["corpName"] = binding.etCompanyName.text.toString().trim()
        objectHashMap["corporateName"] = binding.etLegalPersonName.text.toString().trim()
        objectHashMap["corporateId"] = binding.etLegalPersonId.text.toString().trim()
        // 18位为统一社会信用代码，否则按工商注册号处理
        if (binding.etCreditCode.text.toString().trim().length == 18)
            objectHashMap["certType"] = "10"
        else{
            objectHashMap["certType"] = "20"
        }
        // The reply arrives as an OldContactCheckBean and drives the navigation in `onSuccess`.
        presenter!!.postJson(
            "/biz-user/enterprise/check-four-element",
            OldContactCheckBean::class.java,
            JSONObject.toJSONString(objectHashMap)
        )
    }
    /**
     * Shows a bottom sheet with camera, album and cancel options; it can only be dismissed through
     * its buttons, because touching outside does nothing.
     */
    private fun showPictureChooser() {
        // Inflated against the list container for layout params, but not attached to it; the
        // dialog holds the view.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_show_choose_picture, binding.lvItemInfo, false)
        pictureDialog = Dialog(this, R.style.DialogTheme)
        pictureDialog!!.setContentView(view)
        val window = pictureDialog!!.window
        window!!.setGravity(Gravity.BOTTOM)
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        pictureDialog!!.setCanceledOnTouchOutside(false)
        pictureDialog!!.show()
        val photoTv = view.findViewById<TextView>(R.id.photo_tv)!!
        val albumTv = view.findViewById<TextView>(R.id.album_tv)!!
        val cancelTv = view.findViewById<TextView>(R.id.cancel_tv)!!
        photoTv.setOnClickListener { // 拍照
            pictureDialog!!.dismiss()
            photoPath = PathUtils.getExternalAppDownloadPath() + File.separator + System.currentTimeMillis() + ".jpg"
            launchCameraWithPermission(photoPath, 1001)
        }
        albumTv.setOnClickListener { // 打开相册
            pictureDialog!!.dismiss()
            // The album is opened with ACTION_PICK for images under request code 100 only after
            // the STORAGE group is granted.
            PermissionUtils.permission("STORAGE").callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val i = Intent(Intent.ACTION_PICK)
                    i.type = "image/*"
                    startActivityForResult(i, 100)
                }

                override fun onDenied() {
                    ToastHelper.getInstance()
                        .showToastDelayed("没有存储权限无法上传营业执照")
                }
            }).request()
        }
        cancelTv.setOnClickListener { // 取消
            pictureDialog!!.dismiss()
        }
    }



    /**
     * Request code 100 is the album pick and 1001 is the camera shot. Each path uploads the image
     * to the recognition endpoint with the user token, and the reply comes back to `onSuccess` as
     * an OCRIdInfoBean.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

            // The album branch does not check `resultCode`; a cancelled pick usually has null
            // `data` and is skipped by the null checks.
            if (100 == requestCode && data != null) { // 从相册选择
                // A result with no URI returns at once, before the chooser dialog is dismissed
                // below.
                val uri = data.data ?: return
                filePath = ImageFileUtils.getFilePathFromUri(this@VerificationCompanyInfoActivity, uri)
                val params: MutableMap<String, RequestBody> = HashMap()
                val file = File(filePath)
                val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())
                // The part key splices in the filename; a file named a.jpg gives the key `file";
                // filename="a.jpg`.
                params["file\"; filename=\"" + file.name] = requestBody
                val headers: MutableMap<String, String> = HashMap()
                headers["User-Token"] = userToken
                progressDialog!!.show()
                presenter.uploadParts("/biz-user/corp/recognize-id-card", OCRIdInfoBean::class.java, params, headers)
            } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK && photoOutputUri != null) { // 照相
                if (photoOutputUri == null) {
                    return
                }
                try {
                    // `use` closes the stream after decoding; the bitmap is then written to the
                    // files directory as a new JPEG instead of uploading the camera file directly.
                    val bitmap = contentResolver.openInputStream(photoOutputUri).use { BitmapFactory.decodeStream(it) }
                    val photoFile = saveBitmapToFile(bitmap, System.currentTimeMillis().toString() + ".jpg")
                    val params: MutableMap<String, RequestBody> = HashMap()
                    val requestBody = photoFile.asRequestBody("image/jpg".toMediaTypeOrNull())
                    params["file\"; filename=\"" + photoFile.name] = requestBody
                    val headers: MutableMap<String, String> = HashMap()
                    headers["User-Token"] = userToken
                    progressDialog!!.show()
                    presenter.uploadParts("/biz-user/corp/recognize-id-card", OCRIdInfoBean::class.java, params, headers)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        pictureDialog?.dismiss()
        }

    /**
     * Writes the bitmap as a JPEG at quality 100 into the app files directory. A file of the same
     * name there is overwritten, and IOException from opening or writing goes to the caller.
     */
    @Throws(IOException::class)
    fun saveBitmapToFile(bm: Bitmap, fileName: String): File {
        val path: String = getFilesDir().getPath()
        val dir = File(path)
        // `mkdir` creates only the last directory level; its result is not checked.
        if (!dir.exists()) {
            dir.mkdir()
        }
        // The file is created inside the files directory under the given name.
        val file = File(path, fileName)
        val bos = BufferedOutputStream(FileOutputStream(file))
        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        bos.flush()
        bos.close()
        return file
    }


    /**
     * Asks for the CAMERA permission; on grant, CameraCaptureCallback starts the capture with the
     * given path and request code.
     */
    fun launchCameraWithPermission(path: String?, requestCode: Int) {
        PermissionUtils.permission(Manifest.permission.CAMERA).callback(CameraCaptureCallback(path, this@VerificationCompanyInfoActivity, requestCode)).request()
    }


    /**
     * Holds the target path, the activity and the request code so the capture can start after the
     * permission reply.
     */
    class CameraCaptureCallback(private val path: String?, private val activity: VerificationCompanyInfoActivity, private val requestCode: Int) :
        PermissionUtils.SimpleCallback {
        override fun onGranted() {
            // Installs a VM policy built from an empty builder, which replaces any VM-level
            // StrictMode checks set earlier.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val builder: StrictMode.VmPolicy.Builder = StrictMode.VmPolicy.Builder()
                StrictMode.setVmPolicy(builder.build())
            }
            try {
                var file: File = File(path)
                try {
                    // An earlier file at the same path is removed first; a failed delete is only
                    // printed.
                    if (file.exists()) file.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // From Android N on, a content URI comes from FileProvider; `getUriForFile` needs
                // a provider with this authority whose paths cover the file. Older versions use a
                // plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri = FileProvider.getUriForFile(activity,
                        "com.dratato.financeservice.provider",
                        File(path))
                    // Kept on the activity so `onActivityResult` can read the photo the camera
                    // writes to this URI.
                    activity.photoOutputUri = uri
                } else {
                    val uri = Uri.fromFile(file)
                    activity.photoOutputUri = uri
                }
                try {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.photoOutputUri)
                    // Request code 1001 from the caller sends the result to the camera branch of
                    // `onActivityResult`.
                    activity.startActivityForResult(intent, requestCode)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort("相机不可用")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtils.showShort("相机不可用")
            }
        }

        override fun onDenied() {
            ToastHelper.getInstance().showToastDelayed("没有相机权限无法拍照")
        }

    }

    /**
     * The confirm button is enabled, with the active background, only when all four trimmed fields
     * are non-empty; the `text` argument is not used.
     */
    override fun onTextEdited(text: String?) {
        if (TextUtils.isEmpty(binding.etCreditCode.text.toString().trim()) || TextUtils.isEmpty(binding.etCompanyName.text.toString().trim()) ||TextUtils.isEmpty(binding.etLegalPersonName.text.toString().trim()) || TextUtils.isEmpty(binding.etLegalPersonId.text.toString().trim())) {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_login_btn_)
            binding.btnConfirm.isEnabled = false
        } else {
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_confirm_bind_phone)
            binding.btnConfirm.isEnabled = true
        }
    }
}
