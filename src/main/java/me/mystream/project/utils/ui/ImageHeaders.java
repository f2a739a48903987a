/*
 * Glide Headers source whose getHeaders result comes from one of three builders picked by kind.
 * Kinds 0 and 1 read a header map held in value, and any other kind reads a UiImage.Image. Each
 * getHeaders call runs the builder again on the held value.
 */
package me.mystream.project.utils.ui;

import com.bumptech.glide.load.model.Headers;

import java.util.Map;

import me.mystream.project.features.notification.utils.NotificationUtilsKt;

public final class ImageHeaders implements Headers {
  public final int kind;

  public final Object value;

  public ImageHeaders(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Map getHeaders() {
    Map map;
    switch (this.kind) {
      case 0:
        map = UIHelper.copyHeaders((Map) value);
        break;
      case 1:
        map = NotificationUtilsKt.notificationHeaders((Map) value);
        break;
      default:
        map = UIHelper.imageHeaders((UiImage.Image) value);
        break;
    }
    return map;
  }
}
