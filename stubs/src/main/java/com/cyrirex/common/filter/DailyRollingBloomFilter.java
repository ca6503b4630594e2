package com.cyrirex.common.filter;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.common.hash.BloomFilter;
import com.google.common.hash.Funnels;

/**
 * Stand-in for the platform's daily rolling Bloom filter: a Guava BloomFilter that starts empty each day.
 */
public class DailyRollingBloomFilter {

	private final int expectedInsertions;
	private String day;
	private BloomFilter<CharSequence> filter;

	public DailyRollingBloomFilter(int expectedInsertions) {
		this.expectedInsertions = expectedInsertions;
	}

	private synchronized BloomFilter<CharSequence> today() {
		String now = new SimpleDateFormat("yyyyMMdd").format(new Date());
		if (!now.equals(day)) {
			day = now;
			filter = BloomFilter.create(Funnels.stringFunnel(StandardCharsets.UTF_8), expectedInsertions);
		}
		return filter;
	}

	public boolean contains(String key) {
		return key != null && today().mightContain(key);
	}

	public synchronized void put(String key) {
		if (key != null) {
			today().put(key);
		}
	}
}
