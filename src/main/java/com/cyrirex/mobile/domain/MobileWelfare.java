/*
 * Deprecated empty class whose only content is extending BaseDO.
 */
package com.cyrirex.mobile.domain;

import com.cyrirex.domain.BaseDO;

@Deprecated
public class MobileWelfare extends BaseDO {
}
