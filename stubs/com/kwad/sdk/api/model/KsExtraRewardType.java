// Stand-in for the Kuaishou ad SDK: marks an int as one of its extra-reward kinds.
package com.kwad.sdk.api.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface KsExtraRewardType {}
