/*
 * Tells whether a Firebase message or a Bundle carries the rm_type key, matched ignoring case, by
 * scanning its keys and stopping at the first match.
 */
package com.alveren.android.remotemessaging;

import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Iterator;
import java.util.Map;

public class RemoteMsgUtil {

  /**
   * Returns false for an empty data map; a null message throws, unlike the Bundle variant.
   */
  public static boolean isCustomMsg(RemoteMessage msg) {
    boolean is_our_msg = false;
    Map<String, String> data = msg.getData();
    Iterator keys = data.keySet().iterator();
    while(keys.hasNext()) {
      String key = (String) keys.next();
      if (key.equalsIgnoreCase(RemoteMsg.KEY_TYPE)) {
        is_our_msg = true;
        break;
      }
    }
    return is_our_msg;
  }

  public static boolean isCustomMsgBundle(Bundle bundle) {
    boolean is_our_msg = false;
    // A null bundle yields false without scanning.
    if (bundle != null) {
      Iterator keys = bundle.keySet().iterator();
      while(keys.hasNext()) {
        String key = (String) keys.next();
        if (key.equalsIgnoreCase(RemoteMsg.KEY_TYPE)) {
          is_our_msg = true;
          break;
        }
      }
    }
    return is_our_msg;
  }

}
