/*
 * Shows a custom layout in a dialog styled select_dialog, inflating it only after show so callers
 * can reach the content view afterwards. popupType picks one of two background images for the
 * popwindow container.
 */
package com.jalrivex.jiujiucar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalrivex.jiujiucar.R;

public class SelectDialog extends Dialog {

    private Context context;

    private int layoutRes;

    private ListView listView;


    private int popupType;

    private View contentView;

    LinearLayout popupLayout;

    public SelectDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    public ListView getListView() {
        return listView;
    }


    public View getContentView() {
        return contentView;
    }

    public void setupContent(){
        // Inflated with no parent, so the root's layout attributes from the XML are not applied;
        // popupType 0 or 1 chooses a background, and any other value keeps the layout's own.
        contentView= LayoutInflater.from(context).inflate(layoutRes,null);
        popupLayout=(LinearLayout)contentView.findViewById(R.id.popwindow);
        if(popupType==0){
            popupLayout.setBackgroundResource(R.mipmap.select_bg);
        }else if(popupType==1){
            popupLayout.setBackgroundResource(R.mipmap.select_right_bg);
        }
        this.setContentView(contentView);
    }

    public void showWithContent(){
        // show comes first, so getContentView returns null until this has run.
        this.show();
        setupContent();
    }

    public SelectDialog(Context context,int layoutRes,int popupType) {
        super(context, R.style.select_dialog);
        this.context=context;
        this.layoutRes=layoutRes;
        this.popupType = popupType;
    }
}
