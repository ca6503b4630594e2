package com.cyrirex.common.filter;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang.time.DateUtils;

import com.google.common.hash.BloomFilter;
import com.google.common.hash.Funnels;

/**
 * Stand-in for the platform's daily Bloom filter of strings: Guava's BloomFilter, started empty
 * again on each new day.
 */
public class DailyRollingBloomFilter {

	private final int expectedInsertions;
	private BloomFilter<CharSequence> filter;
	private long day = -1;

	public DailyRollingBloomFilter(int expectedInsertions) {
		this.expectedInsertions = expectedInsertions;
	}

	private synchronized BloomFilter<CharSequence> today() {
		long now = DateUtils.truncate(new java.util.Date(), java.util.Calendar.DATE).getTime();
		if (now != day) {
			filter = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), expectedInsertions);
			day = now;
		}
		return filter;
	}

	public boolean contains(String value) {
		return today().mightContain(value);
	}

	public void put(String value) {
		today().put(value);
	}
}
