package com.obrelor.base.mqtt.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in, written from its one caller (PlatformApiHelper.registerReceiver): the service of the
 * Paho Android client. MqttAndroidClient here keeps its connection in-process, so this service
 * holds none and binds to nothing; it is a Context receivers can be registered on.
 */
public class MqttService extends Service {
  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
