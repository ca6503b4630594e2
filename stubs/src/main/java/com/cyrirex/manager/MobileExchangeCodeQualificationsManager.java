package com.cyrirex.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.MobileExchangeCodeQualifications;

/**
 * Stand-in for the platform's exchange-code qualification service, over its own table.
 */
public class MobileExchangeCodeQualificationsManager extends GenericDAO<MobileExchangeCodeQualifications> {

	public void addExchangeCodeQualifications(MobileExchangeCodeQualifications qualifications) {
		insert("addExchangeCodeQualifications", qualifications);
	}
}
