/*
 * Shows and edits the signed-in user's profile. Fields are filled from UserInfoManager on create.
 * The avatar is picked through an EasyPhotos album (request 101), turned into a local File,
 * uploaded, and the returned server path is kept in picUrlPath. Save checks the avatar, nickname,
 * name and birth date, posts them with the user's IDs, and only on success writes the same values
 * back to UserInfoManager and closes. A confirm popup leads to account deletion, which logs out
 * and restarts the task at LoginActivity.
 */
package com.example.examination.activity.me;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUtils;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.activity.login.LoginActivity;
import com.example.examination.config.ApiConfig;
import com.example.examination.databinding.ActivityMyInfoBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.UploadPicModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.GlideEngine;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.ToolsUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.permission.PermissionUtil;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class MyInfoActivity extends BaseActivity {
    private ActivityMyInfoBinding binding;

    /**
     * Date the picker opens on. It starts at today in onCreate and is overwritten by
     * mDateListener, so reopening the dialog starts from the previous choice; the month is
     * zero-based like Calendar.MONTH.
     */
    private int mYear;

    private int mMonth;

    private int mDay;
    /**
     * Server-side avatar path, not a full URL, shown by prefixing ApiConfig.P_URL. It starts as
     * the stored head image, is replaced by each upload result, and must be non-empty for save to
     * go ahead.
     */
    String picUrlPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_info);
        // Album preloading needs storage read access; if it is not yet granted, the request is
        // raised here and preloading waits for onRequestPermissionsResult.
        if (PermissionUtil.checkAndRequestPermissionsInActivity(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            preLoadAlbums();//预加载相册
        }
        setToolbarTitle("个人资料", true);
        picUrlPath = UserInfoManager.getHeadImg();
        if (!TextUtils.isEmpty(picUrlPath)) {
            ImageLoadUtils.showImage(binding.ivHead, ApiConfig.P_URL + picUrlPath);
        }
        binding.etName.setText(UserInfoManager.getMemberName());
        binding.etNick.setText(UserInfoManager.getNickName());
        // Any other sex value, including empty or null, checks the woman button, so one radio is
        // checked and save sends 男 or 女.
        if ("男".equals(UserInfoManager.getSex())) {
            binding.man.setChecked(true);
        } else {
            binding.woman.setChecked(true);
        }
        binding.tvDateOfBirth.setText(UserInfoManager.getBirthday());
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatar();
            }
        });
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        binding.tvDateOfBirth.setOnClickListener(view -> {
            new DatePickerDialog(this, mDateListener, mYear, mMonth, mDay).show();
        });
        binding.btnSave.setOnClickListener(view -> {
            String nickStr = binding.etNick.getText().toString();
            String nameStr = binding.etName.getText().toString();
            String dateStr = binding.tvDateOfBirth.getText().toString();
            String sexStr = binding.rgSex.getCheckedRadioButtonId() == R.id.man ? "男" : "女";
            // Checks run in this order and only the first missing item is reported. The birth date
            // is whatever the picker last wrote, or the stored birthday.
            if (TextUtils.isEmpty(picUrlPath)) {
                ToastUtils.showToast("请选择头像");
            } else if (TextUtils.isEmpty(nickStr)) {
                ToastUtils.showToast("请输入昵称");
            } else if (TextUtils.isEmpty(nameStr)) {
                ToastUtils.showToast("请输入名称");
            } else if (TextUtils.isEmpty(dateStr)) {
                ToastUtils.showToast("请输入出生年月");
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("MemberName", nameStr);
                map.put("Sex", sexStr);
                map.put("HeadImg", picUrlPath);
                map.put("Birthday", dateStr);
                map.put("NickName", nickStr);
                map.put("UserLogin", UserInfoManager.getUserLogin());
                map.put("MemberID", UserInfoManager.getMemberID());
                map.put("UserID", UserInfoManager.getUserID());
                // On success the local cache gets the exact strings that were sent, so the profile
                // matches the server without a reload; the server message is toasted in both
                // outcomes.
                RetrofitManager.getInstance().postRequest(baseContext, "api/Member/EditInformation", map, new OnJsonResponseListener<ResponseEntity<String>>() {
                    @Override
                    public void onResult(ResponseEntity<String> result) {
                        if (result.isSuccess()) {
                            UserInfoManager.setNickName(nickStr);
                            UserInfoManager.setMemberName(nameStr);
                            UserInfoManager.setBirthday(dateStr);
                            UserInfoManager.setSex(sexStr);
                            UserInfoManager.setHeadImg(picUrlPath);
                            MyInfoActivity.this.finish();
                        }
                        ToastUtils.showToast(result.getErrorMsg());
                    }
                });
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 注销账号
                //一旦注销,您将无法使用该账号登陆,若需重新登陆需重新注册,重新注册后之前数据无法恢复。
                //申请注销表示您自愿放弃账号内的全部数据、权益和资产
                showPopup();
            }
        });
    }

    private void preLoadAlbums() {
        EasyPhotos.preLoad(this);
    }

    /**
     * Adds one to the zero-based month and pads nothing; e.g. picking 5 March 2001 gives
     * monthOfYear 2 and the text "2001-3-5 " with a trailing space, which save sends unchanged as
     * Birthday.
     */
    private final DatePickerDialog.OnDateSetListener mDateListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    mYear = year;
                    mMonth = monthOfYear;
                    mDay = dayOfMonth;
                    binding.tvDateOfBirth.setText(new StringBuffer().append(mYear).append("-").append(mMonth + 1).append("-").append(mDay).append(" "));
                }
            };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Preloading runs only when PermissionUtil reports the request granted; denial and
        // rationale cases do nothing here.
        PermissionUtil.onPermissionResult(this, permissions, grantResults, new PermissionUtil.PermissionCallBack() {
            @Override
            public void onSuccess() {
                preLoadAlbums();
            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onShouldShow() {

            }
        });
    }

    /**
     * Request code 101 is what onActivityResult matches to read the chosen photo back.
     */
    private void selectAvatar() {
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority("com.huantansheng.easyphotos.demo.fileprovider")
                .start(101);
    }

    /**
     * Only the confirm button calls cancelAccount; the other button just dismisses the dialog.
     */
    private void showPopup() {
        new XPopup.Builder(this)
                .asConfirm("重要提示", "一旦注销,您将无法使用该账号登陆,若需重新登陆需重新注册,重新注册后之前数据无法恢复。\n" +
                                "申请注销表示您自愿放弃账号内的全部数据、权益和资产",
                        "取消", "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                cancelAccount();
                            }
                        }, null, false)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return here, before the result Intent is read.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }

        if (requestCode == 101) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            data.getBooleanExtra("keyOfEasyPhotosResultSelectedOriginal", false);
            // The first selected photo becomes the avatar.
            Photo photo = resultPhotos.get(0);
            // uploadFile takes a File, so the picker URI is converted first; a null result drops
            // the upload without a message.
            final File newFile = uriToFileApiQ(photo.uri, this);
            if (newFile == null) {
                return;
            }
            // The preview and picUrlPath change only when the upload answers, so a save pressed
            // before then still sends the old path.
            RetrofitManager.getInstance().uploadFile(
                    baseContext, "api/Access/PostAccess?SourceID=&SourceType=",
                    newFile, new OnJsonResponseListener<UploadPicModel>() {
                        @Override
                        public void onResult(UploadPicModel model) {
                            ImageLoadUtils.showImage(binding.ivHead, newFile);
                            picUrlPath = model.getAccessFilePath();
                        }
                    });
        }

    }

    /**
     * On Android 10 (Q) and above, file URIs map straight to their path, while content URIs are
     * copied into the app cache dir under a generated name, because their data may not be
     * reachable by path; other schemes give null. Below Q, the URI is parsed as a file URI and a
     * parse failure gives null.
     */
    public File uriToFileApiQ(Uri uri, Context context) {
        File file = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (null == uri) return null;
            final String scheme = uri.getScheme();
            if (scheme.equals(ContentResolver.SCHEME_FILE)) {
                file = new File(uri.getPath());
            } else if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                ContentResolver contentResolver = context.getContentResolver();
                // The long additions happen before the string join, so the name is millis plus a
                // number from 1000 to 2000, then the MIME type's extension; e.g. millis 5000 and
                // random 0.25 give 5000 + 1250, so "6250.jpg" for image/jpeg.
                String displayName = System.currentTimeMillis()
                        + Math.round((Math.random() + 1) * 1000)
                        + "."
                        + MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(uri));
                // 把文件复制到沙盒目录
                try {
                    InputStream is = contentResolver.openInputStream(uri);
                    // An IOException while opening or copying leaves file null, so the caller
                    // skips the upload.
                    File cache = new File(context.getCacheDir().getAbsolutePath(), displayName);
                    FileOutputStream fos = new FileOutputStream(cache);
                    FileUtils.copy(is, fos);
                    file = cache;
                    fos.close();
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                return new File(new URI(uri.toString()));
            } catch (URISyntaxException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * Deletes the account on the server by MemberID and UserID. On success it clears local login
     * state through ToolsUtils.logout and opens LoginActivity in a new, cleared task with key_from
     * 2, leaving no earlier screen to return to. On failure only the server message is toasted.
     */
    private void cancelAccount() {
        Map<String, Object> map = new HashMap<>();
        map.put("MemberID", UserInfoManager.getMemberID());
        map.put("UserID", UserInfoManager.getUserID());
        RetrofitManager.getInstance().postRequest(this, "api/Member/DeleteUserLogin", map, new OnJsonResponseListener<ResponseEntity<Object>>() {
            @Override
            public void onResult(ResponseEntity<Object> model) {
                if (model.isSuccess()) {
                    ToastUtils.showToast("注销成功");
                    ToolsUtils.logout();
                    Intent intent = new Intent(MyInfoActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("key_from", 2);
                    startActivity(intent);
                    MyInfoActivity.this.finish();
                } else {
                    ToastUtils.showToast(model.getErrorMsg());
                }
            }
        });
    }

}
