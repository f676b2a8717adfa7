package com.dtyunxi.yundt.cube.center.customer.api.customer.dto;

/** Stand-in for the platform's class. */
public class CustomerAddResultDto {
}
