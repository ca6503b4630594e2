package com.cyrirex.dao;

/**
 * Stand-in for the platform's master-database DAO; the code only holds a reference to it.
 */
public class MasterDAO {
}
