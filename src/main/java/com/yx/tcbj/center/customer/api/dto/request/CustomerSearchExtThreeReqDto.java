/*
 * Declares an empty request class with no fields or methods.
 */
package com.yx.tcbj.center.customer.api.dto.request;

public class CustomerSearchExtThreeReqDto {
}
