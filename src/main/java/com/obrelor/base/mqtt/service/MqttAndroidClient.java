package com.obrelor.base.mqtt.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * Written from its caller (MqttClient) on top of Paho's MqttAsyncClient: the served Paho Android
 * service (1.1.1) is built on the old support library and on PendingIntents that new Android
 * versions refuse, so the connection runs in-process here. Same calls as the Android client:
 * connect, subscribe, publish, setCallback, isConnected, disconnect and close, where close on a
 * connected client only marks it, and the following disconnect releases it. As on the Android
 * client, a callback set once it is released is only dropped.
 */
public class MqttAndroidClient extends MqttAsyncClient {
  private final Context myContext;

  private volatile boolean closeOnDisconnect = false;

  private boolean closed = false;

  public MqttAndroidClient(Context context, String serverURI, String clientId) throws MqttException {
    super(serverURI, clientId, new MemoryPersistence());
    this.myContext = context;
  }

  public Context getContext() {
    return myContext;
  }

  @Override
  public void close() {
    if (isConnected()) {
      closeOnDisconnect = true;
      return;
    }
    try {
      synchronized (this) {
        super.close();
        closed = true;
      }
    } catch (MqttException e) {
      e.printStackTrace();
    }
  }

  @Override
  public synchronized void setCallback(MqttCallback callback) {
    if (!closed) {
      super.setCallback(callback);
    }
  }

  @Override
  public IMqttToken disconnect() throws MqttException {
    if (!closeOnDisconnect) {
      return super.disconnect();
    }
    return super.disconnect(null, new IMqttActionListener() {
      @Override
      public void onSuccess(IMqttToken asyncActionToken) {
        closeOnDisconnect = false;
        close();
      }

      @Override
      public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
      }
    });
  }
}
