/*
 * A list of NotificationArrivedEntity under its own class, so the generic element type survives
 * erasure.
 */
package com.dorsaren.makipos.data.rest.entity.response;

import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;

import java.util.ArrayList;

public class NotificationArrivedResponse extends ArrayList<NotificationArrivedEntity> {
}
