/*
 * Collects profile data for a new account after phone verification and passes it, with the phone
 * number, to EnterPasswordActivity. On start it uploads a bundled default avatar, so picUrlPath is
 * filled once that upload answers. Picking a photo compresses and uploads it, and that upload
 * replaces picUrlPath. The birth date comes from a DatePickerDialog whose last choice is kept in
 * mYear, mMonth and mDay. Save checks nickname, name and date, then forwards all values and closes
 * this screen.
 */
package com.example.examination.activity.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityPersonalDataBinding;
import com.example.examination.model.UploadPicModel;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.FileUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.image.ImageCompressListener;
import com.example.examination.utils.image.ImageCompressUtils;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import me.iwf.photopicker.PhotoPicker;

/**
 * 个人资料页面
 */
public class PersonalDataActivity extends BaseActivity {

    private ActivityPersonalDataBinding binding;
    private String phone;
    /**
     * Set only in the upload callback; until the first upload answers it is null and is forwarded
     * as null.
     */
    private String picUrlPath;
    private int mYear;//日期选择（年）
    /**
     * Zero-based, as Calendar and DatePicker use it; the display adds 1.
     */
    private int mMonth;//日期选择（月）
    private int mDay;//日期选择（日）

    //日期选择监听
    private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            mYear = year;
            mMonth = monthOfYear;
            mDay = dayOfMonth;
            binding.tvDateOfBirth.setText(new StringBuffer().append(mYear).append("-").append((mMonth + 1)).append("-").append(mDay).append(" "));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data);
        setToolbarTitle("填写个人资料", true);

        phone = getIntent().getStringExtra("phone");
        // The nickname defaults to the verified phone number, and the user may edit it.
        binding.etNick.setText(phone);

        // The default avatar is uploaded at once, so a path exists even if the user never picks a
        // photo.
        String picPath = FileUtils.getIconPath(this, "icon_touxiang_100_100.png");
        uploadHeadImg(new File(picPath));
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 233 links the picker result to onActivityResult. It allows one
                // photo, with the camera on and no preview.
                PhotoPicker.builder()
                        .setShowCamera(true)
                        .setPhotoCount(1)
                        .setPreviewEnabled(false)//是否支持图片预览功能
                        .start(PersonalDataActivity.this, 233);
            }
        });
        //默认选中男
        binding.man.setChecked(true);

        //获取当前的年月日
        Calendar calendar = Calendar.getInstance();
        // Until a date is chosen, the dialog opens on today.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        binding.tvDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(PersonalDataActivity.this, mdateListener, mYear, mMonth, mDay).show();
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are not trimmed, so an entry of only spaces passes the empty checks.
                String nick = binding.etNick.getText().toString();
                String name = binding.etName.getText().toString();
                String date = binding.tvDateOfBirth.getText().toString();
                // Any checked id other than man maps to the female value.
                String sex = binding.rgSex.getCheckedRadioButtonId() == R.id.man ? "男" : "女";
                if (TextUtils.isEmpty(nick)) {
                    ToastUtils.showToast("请输入昵称");
                } else if (TextUtils.isEmpty(name)) {
                    ToastUtils.showToast("请输入名称");
                } else if (TextUtils.isEmpty(date)) {
                    ToastUtils.showToast("请输入出生年月");
                } else {
                    // picUrlPath may still be null here if no upload has answered yet.
                    startActivity(new Intent(PersonalDataActivity.this, EnterPasswordActivity.class)
                            .putExtra("phone", phone)
                            .putExtra("picUrlPath", picUrlPath)
                            .putExtra("nick", nick)
                            .putExtra("name", name)
                            .putExtra("date", date)
                            .putExtra("sex", sex));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 233 && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // The picker is limited to one photo, so the list normally holds a single path.
            if (photos != null && photos.size() > 0) {
                ImageCompressUtils.compressImage(this, photos, new ImageCompressListener() {
                    @Override
                    public void onSuccess(File newFile, String imagePath) {
                        uploadHeadImg(newFile);
                    }

                    @Override
                    public void onError(String imagePath) {
                        ImageLoadUtils.showImage(binding.ivHead, imagePath);
                        uploadHeadImg(new File(imagePath));
                    }
                });
            }
        }
    }

    /**
     * The avatar view changes only after the server responds, and picUrlPath takes the returned
     * path. When uploads overlap, the response that arrives last wins.
     */
    private void uploadHeadImg(File newFile) {
        // SourceID and SourceType are sent empty.
        RetrofitManager.getInstance().uploadFile(baseContext, "api/Access/PostAccess" + "?SourceID=&SourceType=", newFile, new OnJsonResponseListener<UploadPicModel>() {
            @Override
            public void onResult(UploadPicModel result) {
                ImageLoadUtils.showImage(binding.ivHead, newFile);
                picUrlPath = result.getAccessFilePath();
            }
        });
    }

}
