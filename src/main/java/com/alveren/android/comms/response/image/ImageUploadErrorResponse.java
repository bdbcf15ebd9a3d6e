/*
 * BaseErrorResponse subclass declaring no members, used as this request's error type.
 */
package com.alveren.android.comms.response.image;

import com.alveren.android.comms.response.BaseErrorResponse;

public class ImageUploadErrorResponse extends BaseErrorResponse {}
