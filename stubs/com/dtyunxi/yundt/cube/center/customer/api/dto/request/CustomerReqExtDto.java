package com.dtyunxi.yundt.cube.center.customer.api.dto.request;

/** Stand-in for the platform's class. */
public class CustomerReqExtDto {
}
