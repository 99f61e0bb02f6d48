/*
 * Runnable that opens a TCP connection on its own thread, with a 5 second timeout, and then runs a
 * Looper. A second thread reads lines and posts each one as MSG_READ to the handler given to the
 * constructor. writeHandler, bound to the Looper, writes the text of MSG_WRITE messages as UTF-8.
 * A failed connection or a failed write is reported as MSG_ERROR. When reading reaches end of
 * stream or fails, the Looper quits, run ends, and the socket is closed.
 */
package com.jalrivex.jiujiucar.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketClient implements Runnable {

    private BufferedReader reader = null;
    private OutputStream writer = null;
    private Socket socket;
    private Handler uiHandler;
    /**
     * Stays null until the connection is made and this thread has created it, so senders must not
     * use it earlier.
     */
    public Handler writeHandler;
    public static final int MSG_WRITE = 1110;
    public static final int MSG_READ = 0x123;
    public static final int MSG_ERROR = 0x100;

    public SocketClient(Handler handler) {
        uiHandler = handler;
    }

    @Override
    public void run() {
        socket = new Socket();
        try {
            socket.connect(new InetSocketAddress("app.ridehail.example", 2120), 5000);
            reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            writer = socket.getOutputStream();
            // This must come before the Handler is created so the Handler binds to this thread. It
            // throws if the thread already has a Looper, so run needs a plain thread of its own.
            Looper.prepare();
            final Looper looper = Looper.myLooper();
            //子线程，负责读取socket输入流

            new Thread() {
                public void run() {
                    try {
                        String response = null;
                        Logger.d("读取服务器线程-----------------");
                        // readLine strips the line terminator, so each MSG_READ carries one line
                        // without it.
                        while ((response = reader.readLine()) != null) {
                            Message msg = Message.obtain();
                            msg.what = MSG_READ;
                            msg.obj = response;
                            uiHandler.sendMessage(msg);// 传给构造时传入的Handler
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Quitting ends Looper.loop below, which lets the outer finally close the
                        // socket.
                        looper.quit();
                    }
                }
            }.start();

            writeHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    // 如果接收到消息，则执行往服务器写
                    if (msg.what == MSG_WRITE) {
                        try {
                            // No terminator is added; the bytes are sent exactly as given. Writes
                            // run one after another on the Looper thread.
                            writer.write(msg.obj.toString().getBytes("utf-8"));
                        } catch (Exception e) {
                            //发送错误通知
                            Message msgerror = new Message();
                            msgerror.what = MSG_ERROR;
                            msgerror.obj = "网络连接超时！";
                            uiHandler.sendMessage(msgerror);// 传给构造时传入的Handler
                            e.printStackTrace();
                        }
                    }
                }
            };
            // Blocks here, handling writes, until the reader thread quits the Looper.
            Looper.loop();
        } catch (IOException e) {
            e.printStackTrace();
            Message msgerror = Message.obtain();
            msgerror.what = MSG_ERROR;
            msgerror.obj = "网络连接超时！";
            uiHandler.sendMessage(msgerror);// 传给构造时传入的Handler
        } finally {
            try {
                // Closing the socket also ends a read that is still blocked on it.
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
