/*
 * Declares an empty response class with no fields or methods.
 */
package com.yx.tcbj.center.customer.api.dto.response;

public class ImportParseCustomerRespDto {
}
