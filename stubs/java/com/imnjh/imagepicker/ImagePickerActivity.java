/*
 * Stand-in for the picking screen of an image picker library (com.imnjh.imagepicker), which is not
 * served here; started by ImagePicker. It asks the system for an image (ACTION_GET_CONTENT, with
 * the camera as a second choice when asked), writes the image to the crop file path when one is
 * given, and finishes with RESULT_OK and the picked content, or RESULT_CANCELED.
 */
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {

    static final String EXTRA_MAX_COUNT = "com.imnjh.imagepicker.MAX_COUNT";
    static final String EXTRA_ROW_COUNT = "com.imnjh.imagepicker.ROW_COUNT";
    static final String EXTRA_CROP_FILE_PATH = "com.imnjh.imagepicker.CROP_FILE_PATH";
    static final String EXTRA_PICK_TEXT = "com.imnjh.imagepicker.PICK_TEXT";
    static final String EXTRA_SHOW_CAMERA = "com.imnjh.imagepicker.SHOW_CAMERA";

    private static final int REQUEST_SYSTEM_PICK = 1;

    private String cropFilePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent start = getIntent();
        cropFilePath = start.getStringExtra(EXTRA_CROP_FILE_PATH);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (cropFilePath == null && start.getIntExtra(EXTRA_MAX_COUNT, 1) > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        int pickText = start.getIntExtra(EXTRA_PICK_TEXT, 0);
        Intent chooser = Intent.createChooser(pick, pickText != 0 ? getString(pickText) : null);
        if (start.getBooleanExtra(EXTRA_SHOW_CAMERA, false)) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        startActivityForResult(chooser, REQUEST_SYSTEM_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SYSTEM_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (cropFilePath != null) {
            try {
                writeImage(data, new File(cropFilePath));
            } catch (IOException e) {
                e.printStackTrace();
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * A gallery answers with the image's content URI, a camera without an output file with a
     * thumbnail bitmap in the "data" extra.
     */
    private void writeImage(Intent data, File target) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        if (data.getData() != null) {
            InputStream in = getContentResolver().openInputStream(data.getData());
            if (in == null) {
                throw new IOException("no content at " + data.getData());
            }
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
                out.close();
            }
            return;
        }
        Bitmap bitmap = data.getExtras() == null ? null : (Bitmap) data.getExtras().get("data");
        if (bitmap == null) {
            throw new IOException("no image in the result");
        }
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
    }
}
