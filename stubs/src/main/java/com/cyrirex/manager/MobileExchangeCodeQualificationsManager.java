package com.cyrirex.manager;

import com.cyrirex.dao.GenericDAO;
import com.cyrirex.domain.MobileExchangeCodeQualifications;

/**
 * Stand-in for the platform's exchange-code qualification service: keeps the qualifications in the
 * table mobile_exchange_code_qualifications.
 */
public class MobileExchangeCodeQualificationsManager extends GenericDAO<MobileExchangeCodeQualifications> {

	public void addExchangeCodeQualifications(MobileExchangeCodeQualifications qualifications) {
		insert("addExchangeCodeQualifications", qualifications);
	}
}
