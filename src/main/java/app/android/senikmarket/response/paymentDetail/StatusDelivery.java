package app.android.senikmarket.response.paymentDetail;

import app.android.senikmarket.response.delivery.DataItem;

/**
 * The delivery option chosen for a payment: a response.delivery.DataItem {id, name, description}.
 */
public class StatusDelivery extends DataItem {
}
