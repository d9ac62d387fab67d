/*
 * A typed ArrayList of NotificationEntity; the subclass records its element type for reflection.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.NotificationEntity;

import java.util.ArrayList;

public class NotificationResponse extends ArrayList<NotificationEntity> {
}
