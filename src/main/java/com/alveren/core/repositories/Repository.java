/*
 * Contract for a data source: getLocalData returns a T, while getApiData returns nothing.
 */
package com.alveren.core.repositories;

import androidx.annotation.Nullable;

public interface Repository<T> {
    T getLocalData(@Nullable Object...params);
    void getApiData(@Nullable Object...params);
}
