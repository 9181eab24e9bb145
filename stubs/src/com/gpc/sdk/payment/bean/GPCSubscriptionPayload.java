// Stand-in for the maker's billing SDK (a billing service).
package com.gpc.sdk.payment.bean;

public class GPCSubscriptionPayload {
}
