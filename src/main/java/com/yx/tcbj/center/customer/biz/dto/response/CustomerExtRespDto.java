/*
 * Declares an empty response class with no fields or methods.
 */
package com.yx.tcbj.center.customer.biz.dto.response;

public class CustomerExtRespDto {
}
