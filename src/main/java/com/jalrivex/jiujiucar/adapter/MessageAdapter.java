/*
 * Lists messages and, on a tap, opens a web page for that message in WebviewActivity. The page
 * address carries an info parameter built from a key from KeyStorage, the passenger id set through
 * setPassenger, and the message's objtype, usertype and msgid. That text is passed through DesUtil
 * and URL-encoded. Taps before setPassenger do nothing.
 */
package com.jalrivex.jiujiucar.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrivex.jiujiucar.R;
import com.jalrivex.jiujiucar.databinding.ItemMessageBinding;
import com.jalrivex.jiujiucar.model.response.MessageResponse;
import com.jalrivex.jiujiucar.model.response.Passengerinfo;
import com.jalrivex.jiujiucar.network.DesUtil;
import com.jalrivex.jiujiucar.network.KeyStorage;
import com.jalrivex.jiujiucar.ui.WebviewActivity;
import com.jalrivex.jiujiucar.viewholder.BindingViewHolder;

import java.net.URLEncoder;

public class MessageAdapter extends BaseAdapter<MessageResponse.MsglistBean> {

    private Passengerinfo passenger;

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, final int position) {
        if (holder.getBinding() instanceof ItemMessageBinding) {
            ItemMessageBinding binding = (ItemMessageBinding) holder.getBinding();
            if (items != null && items.get(position) != null) {
                binding.setMsglist(items.get(position));
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (passenger != null) {
                            // Values are joined without quotes. For example, passenger id 5,
                            // objtype 1, usertype 2 and msgid 9 give
                            // {"rnd":<key>,"msguserid":5,"objtype":1,"usertype":2,"msgid":9}.
                            String temp = "{\"rnd\":" + KeyStorage.getKey(context) + ",\"msguserid\":" + passenger.getPassengerid() + ",\"objtype\":" + items.get(position).getObjtype() + ",\"usertype\":" + items.get(position).getUsertype() + ",\"msgid\":" + items.get(position).getMsgid() + "}";
                            String key = null;
                            try {
                                key = DesUtil.encryptWithPrefix(temp);
                                // Any leading or trailing whitespace in DesUtil's result is
                                // dropped here rather than being percent-encoded into the query
                                // value.
                                key = key.trim();
                                // URL-encoding as UTF-8 escapes characters such as '+', '/' and
                                // '=' so the value stays a single query parameter.
                                key = URLEncoder.encode(key, "utf-8");
                                String url = "https://api.example/web/msg.php?info=" + key;
                                Intent intent = new Intent();
                                intent.putExtra("data", url);
                                intent.putExtra("title", "\u6d88\u606f");
                                intent.setClass(context, WebviewActivity.class);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }

        }

    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemMessageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_message, parent, false);
        return new BindingViewHolder(binding);
    }

    public void setPassenger(Passengerinfo passenger) {
        this.passenger = passenger;
    }
}
