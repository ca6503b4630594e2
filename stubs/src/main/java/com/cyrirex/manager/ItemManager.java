package com.cyrirex.manager;

/**
 * Stand-in for the platform's item manager: injected where the code calls none of its members.
 */
public class ItemManager {
}
