/*
 * Stand-in for an image picker library (com.imnjh.imagepicker), which is not served here. Written
 * from the app's call in ui/UserInfoActivity.java (the avatar): it hands the choice to the system's
 * image picker through ImagePickerActivity, which copies the picked image to the crop file path and
 * answers the caller's request code with RESULT_OK.
 */
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {

    private final Activity activity;
    private int maxCount = 1;
    private int rowCount = 4;
    private String cropFilePath;
    private int pickTextRes;
    private boolean showCamera;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker from(Activity activity) {
        return new ImagePicker(activity);
    }

    /**
     * How many images may be picked. With a crop file path one image is taken.
     */
    public ImagePicker maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * Where the picked image is written.
     */
    public ImagePicker cropFilePath(String cropFilePath) {
        this.cropFilePath = cropFilePath;
        return this;
    }

    /**
     * Images a row in the library's own grid. The system picker lays out its own grid, so this is
     * kept only for the call.
     */
    public ImagePicker rowCount(int rowCount) {
        this.rowCount = rowCount;
        return this;
    }

    /**
     * The text of the confirming action, shown as the title of the picker chooser.
     */
    public ImagePicker pickText(int pickTextRes) {
        this.pickTextRes = pickTextRes;
        return this;
    }

    /**
     * Whether a camera shot is offered next to the gallery.
     */
    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(ImagePickerActivity.EXTRA_ROW_COUNT, rowCount);
        intent.putExtra(ImagePickerActivity.EXTRA_CROP_FILE_PATH, cropFilePath);
        intent.putExtra(ImagePickerActivity.EXTRA_PICK_TEXT, pickTextRes);
        intent.putExtra(ImagePickerActivity.EXTRA_SHOW_CAMERA, showCamera);
        activity.startActivityForResult(intent, requestCode);
    }
}
