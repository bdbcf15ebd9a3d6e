package com.alveren.networth.adapters;

/**
 * Marker interface without methods; implementers need no callbacks.
 */
public interface OnItemClickListener  {
}
