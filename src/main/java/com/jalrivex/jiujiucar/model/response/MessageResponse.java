/*
 * Message list answer: ResponseBase gives status and msg, and msglist holds one MsglistBean per
 * message with its three ids, title and time. The beans are Serializable, so a single message can
 * be passed in an Intent, and toString prints every field of each.
 */
package com.jalrivex.jiujiucar.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * The passenger's messages.
 */
public class MessageResponse extends ResponseBase {

    /**
     * Null until set; nothing here makes an empty list, so check it before showing the messages.
     */
    private List<MsglistBean> msglist;

    public List<MsglistBean> getMsglist() {
        return msglist;
    }

    public void setMsglist(List<MsglistBean> msglist) {
        this.msglist = msglist;
    }

    @Override
    public String toString() {
        return "MessageResponse{" +
                "status=" + getStatus() +
                ", msg='" + getMsg() + '\'' +
                ", msglist=" + msglist +
                '}';
    }

    /**
     * One message. msgid, objtype and usertype identify it when its page is opened; the ids are
     * numbers, since MessageAdapter writes them into JSON without quotes. addtime is in seconds.
     */
    public static class MsglistBean implements Serializable {

        /**
         * The three ids are plain ints, so they go into JSON as numbers.
         */
        private int msgid;
        private int objtype;
        private int usertype;
        private String title;
        /**
         * A long count of seconds; times in java.util and android take milliseconds, so multiply
         * by 1000 first, e.g. 60 becomes 60000.
         */
        private long addtime;

        public long getAddtime() {
            return addtime;
        }

        public int getMsgid() {
            return msgid;
        }

        public int getObjtype() {
            return objtype;
        }

        public String getTitle() {
            return title;
        }

        public int getUsertype() {
            return usertype;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }

        public void setMsgid(int msgid) {
            this.msgid = msgid;
        }

        public void setObjtype(int objtype) {
            this.objtype = objtype;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUsertype(int usertype) {
            this.usertype = usertype;
        }

        @Override
        public String toString() {
            return "MsglistBean{" +
                    "msgid=" + msgid +
                    ", objtype=" + objtype +
                    ", usertype=" + usertype +
                    ", title='" + title + '\'' +
                    ", addtime=" + addtime +
                    '}';
        }
    }
}
