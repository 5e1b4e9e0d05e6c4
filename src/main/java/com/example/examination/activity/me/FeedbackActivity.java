/*
 * Collects feedback text, a contact name, a phone number and up to five picked images, then
 * submits them as a chain of requests. The feedback record is posted first. The id it returns is
 * used to upload each image file and to register each upload as an attachment of that feedback.
 * Picked image paths are held in two parallel lists that the preview row and the upload loop both
 * index by position, so the preview row, pathList and paths must stay in step. The screen closes
 * once every attachment is registered, or at once when no images were picked.
 */
package com.example.examination.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.example.examination.R;
import com.example.examination.activity.base.BaseActivity;
import com.example.examination.databinding.ActivityFeedBackBinding;
import com.example.examination.databinding.ItemFeedbackPicBinding;
import com.example.examination.manager.UserInfoManager;
import com.example.examination.model.UploadPicModel;
import com.example.examination.model.base.ResponseEntity;
import com.example.examination.network.OnJsonResponseListener;
import com.example.examination.network.RetrofitManager;
import com.example.examination.utils.GlideEngine;
import com.example.examination.utils.PixelUtils;
import com.example.examination.utils.ToastUtils;
import com.example.examination.utils.image.ImageCompressListener;
import com.example.examination.utils.image.ImageCompressUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hyphenate.helpdesk.easeui.util.ImageLoadUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFeedBackBinding binding;
    /**
     * Paths of the picked images, replaced by a new list on each pick. Its size is the number of
     * successful registrations that addAccess waits for before it closes the screen.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Holds the same paths as pathList, cleared and refilled in place on each pick. uploadPic
     * iterates this list, and a preview's close button removes the same index from both lists.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * Number of attachment registrations that have succeeded in the current submit. uploadPic
     * resets it to 0.
     */
    private int count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        setToolbarTitle("意见反馈", true);
        binding.btnCommit.setOnClickListener(this);
        binding.tvAddPic.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Submit posts the feedback. The add-picture view opens the EasyPhotos album, which allows
        // at most five selections; the result returns to onActivityResult under request code 233.
        switch (v.getId()){
            case R.id.btn_commit:
                commitRequest();

                break;

            case R.id.tvAddPic:
                EasyPhotos.createAlbum(
                        FeedbackActivity.this,
                        false,
                        false,
                        GlideEngine.getInstance()
                ).setCount(5)
                        .start(233);
                break;

                default:break;
        }
    }

    /**
     * Only the content is required; name and phone are sent even when empty. On success the
     * server's RData is taken as the new feedback's id and handed to uploadPic. On failure the
     * server message is shown and nothing else happens.
     */
    private void commitRequest() {
        String content = binding.etContent.getText().toString();
        String name = binding.tvName.getText().toString();
        String phone = binding.tvPhone.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("反馈内容不能为空");
        } else {
            Map<String,Object> params = new HashMap<>();
            params.put("FeedbackDesc",content);
            params.put("Contacts",name);
            params.put("Phone",phone);
            params.put("UserID", UserInfoManager.getUserID());
            RetrofitManager.getInstance().postRequest(baseContext, "api/UserCenter/AddFeedBack", params, new OnJsonResponseListener<ResponseEntity<String>>() {
                @Override
                public void onResult(ResponseEntity<String> result) {
                    if (result.isSuccess()){
                        uploadPic(result.getResponseEntity().getRData());
                    }else{
                        ToastUtils.showToast(result.getErrorMsg());
                    }
                }
            });
        }
    }

    /**
     * Starts one upload for each picked path inside the loop, without waiting for earlier ones.
     * Each upload result is then registered through addAccess under the given feedback id. With no
     * pictures the submission is already complete, so the method confirms and closes.
     */
    private void uploadPic(String id) {
        // Resets the counter so that a repeated submit counts its registrations from zero.
        count = 0;

        if (paths != null && paths.size() > 0) {
            for (int i = 0; i < paths.size(); i++) {
                RetrofitManager.getInstance().uploadFile(baseContext, "api/Access/PostAccess?SourceID=&SourceType=", new File(paths.get(i)), new OnJsonResponseListener<UploadPicModel>() {
                    @Override
                    public void onResult(UploadPicModel result) {
                        addAccess(result, id);
                    }
                });

            }

        } else {
            ToastUtils.showToast("提交成功");
            finish();
        }
    }

    /**
     * Copies the upload result's metadata into an attachment record tied to the feedback id, with
     * SourceType set to feedback. Each success increments count. For example, with three pictures
     * the third success makes count equal 3, and the screen confirms and closes. A failure only
     * shows the error message and the screen stays open.
     */
    private void addAccess(UploadPicModel result, String id) {
        Map<String,Object> params = new HashMap<>();
        params.put("AccessID", result.getAccessID());
        params.put("SourceType", "feedback");
        params.put("SourceID",id);
        params.put("AccessName", result.getAccessName());
        params.put("AccessSize", result.getAccessSize());
        params.put("Create_UID", result.getCreate_UID());
        params.put("Create_Time", result.getCreate_Time());
        params.put("DataStatus",result.getDataStatus());
        params.put("AccessFilePath",result.getAccessFilePath());
        RetrofitManager.getInstance().postRequest(baseContext, "api/Access/AddAccess", params, new OnJsonResponseListener<ResponseEntity<String>>() {
            @Override
            public void onResult(ResponseEntity<String> result) {
                if (result.isSuccess()) {
                    count++;
                    if (count == pathList.size()) {
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                } else {
                    ToastUtils.showToast(result.getErrorMsg());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own request code with a confirmed selection is handled. A cancelled
        // pick leaves the earlier picks and their previews as they were.
        if (resultCode == RESULT_OK && requestCode == 233) {
            if (data != null) {
                // A new pick replaces the whole selection rather than adding to it, so the
                // previews and paths are cleared first.
                binding.llPic.removeAllViews();
                paths.clear();

                ArrayList<String> list = new ArrayList<>();
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                for (int i = 0; i < photos.size(); i++) {
                    list.add(photos.get(i).path);
                    paths.add(photos.get(i).path);
                }
                // pathList gets a fresh list while paths is refilled in place. Both end with the
                // same entries in the same order.
                pathList = list;

                if (list.size() > 0) {
                    // Compression only affects the previews. The compressed file is shown when
                    // compression works, and the original file when it fails. The upload loop
                    // still sends the original paths.
                    ImageCompressUtils.compressImage(FeedbackActivity.this, list, new ImageCompressListener() {
                        @Override
                        public void onSuccess(File newFile, String path) {
                            showPic(newFile);
                        }

                        @Override
                        public void onError(String path) {
                            showPic(new File(path));
                        }
                    });
                }

            }
        }
    }

    /**
     * Adds one 48dp square thumbnail to the preview row. Its close button removes the thumbnail
     * and the path at the same index from both lists, using the thumbnail's current position in
     * the row. Later positions therefore shift down by one after each removal.
     */
    private void showPic(File file) {
        ItemFeedbackPicBinding itemFeedbackPicBinding = DataBindingUtil.inflate(LayoutInflater.from(FeedbackActivity.this), R.layout.item_feedback_pic, null, false);
        ImageLoadUtils.showImage(itemFeedbackPicBinding.ivShow, file);
        itemFeedbackPicBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index lookup assumes the close button's parent is the thumbnail root that
                // was added to llPic.
                View viewParent = (View)v.getParent();
                int position = binding.llPic.indexOfChild(viewParent);
                binding.llPic.removeViewAt(position);
                pathList.remove(position);
                paths.remove(position);
            }
        });
        View view = itemFeedbackPicBinding.getRoot();
        // The first thumbnail has no left margin, and each later one gets a 10dp gap.
        if (binding.llPic.getChildCount() == 0) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PixelUtils.dp2px(48), PixelUtils.dp2px(48));
            view.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PixelUtils.dp2px(48), PixelUtils.dp2px(48));
            layoutParams.leftMargin = PixelUtils.dp2px(10);
            view.setLayoutParams(layoutParams);
        }
        binding.llPic.addView(view);
    }
}
