-- Tables of the mobile service layer (MariaDB); re-runnable. The context runs this file at start.

-- shops
CREATE TABLE IF NOT EXISTS mobile_shop (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	status INT,
	position BIGINT,
	hot BIGINT,
	follow_count BIGINT,
	view_count BIGINT,
	share_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_shop_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	item_id BIGINT,
	category_id BIGINT,
	status INT,
	position BIGINT,
	KEY idx_shop_item (shop_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_shop_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	type INT,
	style INT,
	url VARCHAR(512)
);

-- items, brand sales, cross-border items, hot shares, cart crawl, super rebate
CREATE TABLE IF NOT EXISTS mobile_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	title VARCHAR(256),
	pic_url VARCHAR(512),
	price DECIMAL(12,2),
	real_price DECIMAL(12,2),
	mobile_price DECIMAL(12,2),
	seller_nick VARCHAR(128),
	expire_time DATETIME,
	create_time DATETIME,
	update_time DATETIME,
	UNIQUE KEY uk_item_id (item_id)
);

CREATE TABLE IF NOT EXISTS mobile_seller (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	seller_nick VARCHAR(128),
	seller_type INT,
	seller_credit INT,
	UNIQUE KEY uk_seller_nick (seller_nick)
);

CREATE TABLE IF NOT EXISTS mobile_haihu_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	type INT,
	title VARCHAR(256),
	pic_url VARCHAR(512),
	position INT,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_hot_share_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	title VARCHAR(256),
	favorite_tag VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME,
	KEY idx_item_id (item_id)
);

CREATE TABLE IF NOT EXISTS mobile_hot_share_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	upper_cookie VARCHAR(128),
	create_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_cart_item_craw (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(128),
	create_time DATETIME,
	update_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_cart_item_click (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(128),
	outer_code VARCHAR(64),
	client_type INT,
	click_time DATETIME,
	KEY idx_user_seller (user_id, seller_nick)
);

CREATE TABLE IF NOT EXISTS mobile_cart_white_user (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT
);

-- themes and campaigns
CREATE TABLE IF NOT EXISTS mobile_bm_campaign (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	type INT,
	start_time DATETIME,
	end_time DATETIME
);

CREATE TABLE IF NOT EXISTS mobile_campaign (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME
);

CREATE TABLE IF NOT EXISTS mobile_campaign_image (
	id INT AUTO_INCREMENT PRIMARY KEY,
	campaign_id INT,
	type INT,
	style INT,
	image_url VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS mobile_campaign_item_category (
	id INT AUTO_INCREMENT PRIMARY KEY,
	campaign_id INT,
	name VARCHAR(128),
	state INT,
	position INT
);

CREATE TABLE IF NOT EXISTS mobile_campaign_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	campaign_id INT,
	category_id INT,
	item_id BIGINT,
	title VARCHAR(256),
	pic_url VARCHAR(512),
	seller_nick VARCHAR(128),
	approver_name VARCHAR(64),
	real_price DOUBLE,
	rate INT,
	tfb_rate INT,
	tfb_rate_type INT,
	position INT,
	start_time DATETIME,
	end_time DATETIME,
	KEY idx_campaign (campaign_id),
	KEY idx_item (item_id)
);

CREATE TABLE IF NOT EXISTS mobile_theme (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	title VARCHAR(256),
	sub_title VARCHAR(256),
	position BIGINT,
	description VARCHAR(1024),
	focus_count BIGINT,
	view_count BIGINT,
	share_count BIGINT,
	shareable TINYINT(1),
	focusable TINYINT(1),
	hot BIGINT,
	start_time DATETIME,
	end_time DATETIME,
	update_time DATETIME,
	create_time DATETIME,
	state INT
);

CREATE TABLE IF NOT EXISTS mobile_theme_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	theme_id BIGINT,
	item_id BIGINT,
	category_id BIGINT,
	state INT,
	position BIGINT,
	KEY idx_theme (theme_id),
	KEY idx_item (item_id)
);

CREATE TABLE IF NOT EXISTS mobile_theme_item_category (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	theme_id BIGINT,
	name VARCHAR(128),
	state INT,
	position BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_theme_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	theme_id BIGINT,
	type INT,
	style INT,
	url VARCHAR(512)
);

-- home page: blocks, banners, functions, walk categories, focus slots, dynamics

CREATE TABLE IF NOT EXISTS mobile_block (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	position VARCHAR(32),
	online_type INT,
	status INT,
	sort INT,
	start_time DATETIME,
	end_time DATETIME,
	property VARCHAR(1024)
);

CREATE TABLE IF NOT EXISTS mobile_cell_base (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	block_id BIGINT,
	name VARCHAR(128),
	event_type VARCHAR(32),
	event_arg VARCHAR(512),
	status INT,
	sort INT,
	start_time DATETIME,
	end_time DATETIME,
	property VARCHAR(1024),
	KEY idx_block (block_id)
);

CREATE TABLE IF NOT EXISTS mobile_cell_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cell_id BIGINT,
	style INT,
	url VARCHAR(512),
	KEY idx_cell_style (cell_id, style)
);

CREATE TABLE IF NOT EXISTS mobile_banner_base (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(128),
	type VARCHAR(32),
	event_type VARCHAR(32),
	event_arg VARCHAR(512),
	condition_str VARCHAR(1024),
	status INT,
	sort INT,
	start_time DATETIME,
	end_time DATETIME
);

CREATE TABLE IF NOT EXISTS mobile_banner_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	banner_id BIGINT,
	style INT,
	image_url VARCHAR(512),
	width INT,
	height INT,
	KEY idx_banner_style (banner_id, style)
);

CREATE TABLE IF NOT EXISTS home_page_function (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	event_type VARCHAR(32),
	event_arg VARCHAR(512),
	status INT,
	sort INT,
	start_time DATETIME,
	end_time DATETIME
);

CREATE TABLE IF NOT EXISTS home_page_function_icon_image (
	id INT AUTO_INCREMENT PRIMARY KEY,
	function_id INT,
	style INT,
	url VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS mine_function (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	icon_url VARCHAR(512),
	event_type VARCHAR(32),
	event_arg VARCHAR(512),
	status INT,
	sort INT
);

CREATE TABLE IF NOT EXISTS mobile_walk_category (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	status INT,
	position INT,
	last_modify_date DATETIME
);

CREATE TABLE IF NOT EXISTS mobile_walk_category_content (
	id INT AUTO_INCREMENT PRIMARY KEY,
	category_id INT,
	title VARCHAR(128),
	pic_url VARCHAR(512),
	event_type VARCHAR(32),
	event_arg VARCHAR(512),
	status INT,
	plan_date DATETIME,
	KEY idx_category (category_id)
);

CREATE TABLE IF NOT EXISTS mobile_walk_category_banner (
	id INT AUTO_INCREMENT PRIMARY KEY,
	category_id INT,
	style INT,
	image_url VARCHAR(512),
	event_type VARCHAR(32),
	event_arg VARCHAR(512),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_focus (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	focus_type INT,
	focus_key BIGINT,
	cover_img VARCHAR(512),
	position BIGINT,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_dynamic (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	src_type VARCHAR(32),
	src_id VARCHAR(64),
	src_ref VARCHAR(512),
	title VARCHAR(128),
	sub_title VARCHAR(128),
	url VARCHAR(512),
	description VARCHAR(1024),
	start_time DATETIME,
	expire_time DATETIME,
	KEY idx_type (type),
	KEY idx_src_ref (src_ref)
);

-- points wall, ads, version switches, gift cookies
CREATE TABLE IF NOT EXISTS app_version_switch (
	id INT AUTO_INCREMENT PRIMARY KEY,
	platform VARCHAR(32),
	version VARCHAR(32),
	jfq_switch_open TINYINT(1)
);

CREATE TABLE IF NOT EXISTS jfq_report (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	user_nick VARCHAR(64),
	cookie VARCHAR(64),
	device VARCHAR(128),
	package_name VARCHAR(128),
	trade_type INT,
	task_id VARCHAR(64),
	trade_id VARCHAR(64),
	ad_id_str VARCHAR(64),
	source INT,
	ip VARCHAR(64),
	pub_id VARCHAR(64),
	point INT,
	status INT,
	export_status INT,
	trade_time DATETIME,
	pay_time DATETIME,
	KEY idx_user (user_id),
	KEY idx_cookie (cookie),
	KEY idx_trade (trade_id)
);

-- monthly history tables: the code lists April 2014 to two months ago; kept to this month
CREATE TABLE IF NOT EXISTS jfq_report_201404 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201405 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201406 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201407 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201408 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201409 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201410 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201411 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201412 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201501 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201502 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201503 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201504 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201505 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201506 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201507 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201508 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201509 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201510 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201511 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201512 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201601 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201602 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201603 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201604 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201605 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201606 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201607 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201608 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201609 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201610 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201611 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201612 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201701 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201702 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201703 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201704 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201705 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201706 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201707 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201708 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201709 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201710 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201711 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201712 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201801 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201802 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201803 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201804 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201805 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201806 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201807 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201808 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201809 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201810 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201811 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201812 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201901 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201902 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201903 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201904 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201905 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201906 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201907 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201908 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201909 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201910 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201911 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_201912 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202001 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202002 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202003 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202004 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202005 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202006 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202007 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202008 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202009 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202010 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202011 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202012 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202101 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202102 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202103 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202104 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202105 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202106 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202107 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202108 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202109 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202110 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202111 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202112 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202201 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202202 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202203 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202204 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202205 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202206 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202207 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202208 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202209 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202210 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202211 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202212 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202301 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202302 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202303 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202304 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202305 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202306 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202307 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202308 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202309 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202310 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202311 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202312 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202401 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202402 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202403 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202404 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202405 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202406 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202407 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202408 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202409 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202410 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202411 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202412 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202501 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202502 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202503 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202504 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202505 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202506 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202507 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202508 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202509 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202510 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202511 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202512 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202601 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202602 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202603 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202604 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202605 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202606 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202607 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202608 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202609 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202610 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202611 LIKE jfq_report;
CREATE TABLE IF NOT EXISTS jfq_report_202612 LIKE jfq_report;

CREATE TABLE IF NOT EXISTS jfq_report_patch (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	cookie VARCHAR(64),
	ad_id BIGINT,
	source INT
);

CREATE TABLE IF NOT EXISTS jfq_point_total (
	user_id BIGINT PRIMARY KEY,
	tb_nick VARCHAR(64),
	point INT
);

CREATE TABLE IF NOT EXISTS jfq_black_white_user_list (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	type INT
);

CREATE TABLE IF NOT EXISTS promote_black_app (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	package_name VARCHAR(128),
	store_id BIGINT,
	state INT
);

CREATE TABLE IF NOT EXISTS promote_advertisement (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	advertisement_id_str VARCHAR(64),
	source INT,
	advertisement_name VARCHAR(128),
	store_id BIGINT,
	app_store_url VARCHAR(512),
	logo_url VARCHAR(512),
	package_size INT,
	package_name VARCHAR(128),
	advertisement_idea VARCHAR(512),
	incentive_info VARCHAR(512),
	incentive_detail VARCHAR(1024),
	device_target VARCHAR(256),
	os_target VARCHAR(256),
	net_target VARCHAR(256),
	matching_requirements VARCHAR(256),
	click_url VARCHAR(1024),
	price FLOAT,
	point INT,
	hot BIGINT,
	create_time DATETIME,
	update_time DATETIME,
	status INT,
	launch_area VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS jfq_user_visit (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	ad_name VARCHAR(128),
	code VARCHAR(64),
	visit_time DATETIME
);

CREATE TABLE IF NOT EXISTS jfq_basic_ad_info (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	ad_name VARCHAR(128),
	package_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS jfq_source_info (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(64),
	type INT,
	platform VARCHAR(16),
	status INT
);

CREATE TABLE IF NOT EXISTS tmp_gf (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(64),
	user_id BIGINT,
	used INT DEFAULT 0
);

-- fenzhuan users and devices, mobile user
CREATE TABLE IF NOT EXISTS fenz_mobile_device (
	id BIGINT PRIMARY KEY,
	cookie VARCHAR(64),
	mobile_id VARCHAR(128),
	mac VARCHAR(32),
	ifa VARCHAR(64),
	uuid VARCHAR(64),
	refer VARCHAR(128),
	first_visit_time DATETIME,
	last_visit_time DATETIME,
	is_updated INT,
	KEY idx_cookie (cookie),
	KEY idx_mobile_id (mobile_id),
	KEY idx_mac (mac),
	KEY idx_ifa (ifa)
);

CREATE TABLE IF NOT EXISTS mobile_fenz_banner (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(128),
	img_url VARCHAR(512),
	skip_url VARCHAR(512),
	sort INT
);

CREATE TABLE IF NOT EXISTS mobile_fenz_user (
	user_id BIGINT PRIMARY KEY,
	tb_nick VARCHAR(64),
	alipay VARCHAR(128),
	channel_id VARCHAR(64),
	refer VARCHAR(128),
	invite_code VARCHAR(32),
	first_device_id BIGINT,
	last_device_id BIGINT,
	create_time DATETIME,
	last_visit_time DATETIME,
	UNIQUE KEY uk_invite_code (invite_code)
);

CREATE TABLE IF NOT EXISTS mobile_fenz_invite (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	tb_nick VARCHAR(64),
	from_user_id BIGINT,
	from_tb_nick VARCHAR(64),
	from_invite_code VARCHAR(32),
	invite_time DATETIME,
	invite_status INT,
	is_new_user INT,
	is_new_device INT,
	is_new_alipay INT,
	fenz_amount FLOAT,
	ifa VARCHAR(64),
	create_time DATETIME,
	KEY idx_user (user_id),
	KEY idx_from_user (from_user_id)
);

CREATE TABLE IF NOT EXISTS mobile_fenz_invite_pay (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	tb_nick VARCHAR(64),
	be_invite_user_id BIGINT,
	pay_amount FLOAT,
	pay_status INT,
	type VARCHAR(16),
	create_time DATETIME,
	KEY idx_user (user_id, be_invite_user_id)
);

CREATE TABLE IF NOT EXISTS fenz_task_config (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	task_type INT,
	task_name VARCHAR(128),
	point INT,
	sort INT
);

CREATE TABLE IF NOT EXISTS fenz_newer_task (
	user_id BIGINT PRIMARY KEY,
	download_num INT,
	share_num INT,
	follow_num INT,
	share_fenz_num INT
);

CREATE TABLE IF NOT EXISTS fenz_share_result (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	share_id BIGINT,
	channel INT,
	share_count INT,
	share_time DATETIME,
	KEY idx_user_share (user_id, share_id, channel)
);

CREATE TABLE IF NOT EXISTS fenz_pay (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	type INT,
	pay_amount FLOAT,
	pay_status INT,
	create_time DATETIME,
	KEY idx_user_type (user_id, type)
);

CREATE TABLE IF NOT EXISTS fenz_login_trace (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	cookie VARCHAR(64),
	ip VARCHAR(64),
	login_time DATETIME
);

CREATE TABLE IF NOT EXISTS fenz_user_click_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	click_type INT,
	click_id VARCHAR(64),
	click_time DATETIME
);

CREATE TABLE IF NOT EXISTS push_device (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(64),
	device_token VARCHAR(128),
	product_version VARCHAR(32),
	status INT,
	last_visit_time DATETIME,
	KEY idx_cookie (cookie)
);

CREATE TABLE IF NOT EXISTS user_delivery_address (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	receiver VARCHAR(64),
	mobile VARCHAR(32),
	address VARCHAR(512),
	create_time DATETIME,
	KEY idx_user (user_id)
);

-- seckill, exchange codes and activities
CREATE TABLE IF NOT EXISTS mobile_seckill_scene (
	id INT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_seckill_item (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id BIGINT,
	kill_time DATETIME,
	kill_num INT,
	kill_price DOUBLE,
	price DOUBLE,
	real_price DOUBLE,
	type INT,
	status INT,
	position INT,
	KEY idx_item_kill (item_id, kill_time)
);

CREATE TABLE IF NOT EXISTS mobile_seckill_task_config (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	kill_date DATE,
	channel_id BIGINT,
	task_type INT
);

CREATE TABLE IF NOT EXISTS mobile_seckill_channel (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(64),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_seckill_attention (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	seckill_item_id BIGINT,
	action_type INT,
	user_id BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_exchange_code (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	code VARCHAR(32),
	user_id BIGINT,
	mobile VARCHAR(32),
	channel VARCHAR(64),
	code_item_id BIGINT,
	status INT,
	start_time DATETIME,
	end_time DATETIME,
	update_time DATETIME,
	KEY idx_code (code),
	KEY idx_user (user_id)
);

CREATE TABLE IF NOT EXISTS mobile_exchange_activity (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(128),
	start_time DATETIME,
	end_time DATETIME,
	status INT
);

-- trades and phone top-up
CREATE TABLE IF NOT EXISTS mobile_trade (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	trade_id BIGINT,
	parent_trade_id BIGINT,
	user_id BIGINT,
	item_id BIGINT,
	seller_nick VARCHAR(64),
	trade_amount DECIMAL(12,2),
	sub_trade_price DECIMAL(12,2),
	status VARCHAR(32),
	trade_create_time DATETIME,
	update_time DATETIME,
	last_track_time DATETIME,
	KEY idx_trade (trade_id),
	KEY idx_parent (parent_trade_id),
	KEY idx_user_item (user_id, item_id)
);

-- history of trades: 2014 holds the trades created before 2015, then one table per month (yyyyMM)
CREATE TABLE IF NOT EXISTS mobile_trade_his_2014 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201501 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201502 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201503 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201504 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201505 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201506 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201507 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201508 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201509 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201510 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201511 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201512 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201601 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201602 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201603 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201604 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201605 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201606 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201607 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201608 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201609 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201610 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201611 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201612 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201701 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201702 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201703 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201704 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201705 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201706 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201707 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201708 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201709 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201710 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201711 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201712 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201801 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201802 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201803 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201804 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201805 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201806 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201807 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201808 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201809 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201810 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201811 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201812 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201901 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201902 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201903 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201904 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201905 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201906 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201907 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201908 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201909 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201910 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201911 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_201912 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202001 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202002 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202003 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202004 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202005 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202006 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202007 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202008 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202009 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202010 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202011 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202012 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202101 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202102 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202103 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202104 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202105 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202106 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202107 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202108 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202109 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202110 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202111 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202112 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202201 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202202 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202203 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202204 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202205 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202206 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202207 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202208 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202209 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202210 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202211 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202212 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202301 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202302 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202303 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202304 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202305 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202306 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202307 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202308 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202309 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202310 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202311 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202312 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202401 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202402 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202403 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202404 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202405 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202406 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202407 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202408 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202409 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202410 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202411 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202412 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202501 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202502 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202503 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202504 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202505 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202506 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202507 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202508 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202509 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202510 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202511 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202512 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202601 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202602 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202603 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202604 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202605 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202606 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202607 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202608 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202609 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202610 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202611 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202612 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202701 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202702 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202703 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202704 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202705 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202706 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202707 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202708 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202709 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202710 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202711 LIKE mobile_trade;
CREATE TABLE IF NOT EXISTS mobile_trade_his_202712 LIKE mobile_trade;

CREATE TABLE IF NOT EXISTS mobile_trade_change (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	item_id BIGINT,
	trade_id BIGINT,
	parent_id BIGINT,
	status VARCHAR(32),
	create_time DATETIME,
	KEY idx_user_item (user_id, item_id)
);

CREATE TABLE IF NOT EXISTS mobile_charge (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	biz_type INT,
	start_time DATETIME,
	end_time DATETIME,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_charge_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	charge_id BIGINT,
	user_id BIGINT,
	charge_mobile VARCHAR(16),
	outer_code VARCHAR(64),
	reward_status INT,
	pay_status INT,
	pay_time DATETIME,
	create_time DATETIME,
	KEY idx_charge_user (charge_id, user_id),
	KEY idx_user_code (user_id, outer_code)
);

CREATE TABLE IF NOT EXISTS mobile_attribution (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	number_top7 VARCHAR(7),
	mobile_attribution VARCHAR(64),
	operator VARCHAR(32),
	KEY idx_number (number_top7)
);

-- rewards and user records
CREATE TABLE IF NOT EXISTS mobile_share_reward_config (
	id INT AUTO_INCREMENT PRIMARY KEY,
	reward_type VARCHAR(32),
	reward_number INT,
	device_type INT,
	banner_url VARCHAR(512),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_share_reward (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	reward_id INT,
	user_id BIGINT,
	cookie VARCHAR(128),
	channel VARCHAR(64),
	reward_type VARCHAR(32),
	reward_number INT,
	status INT,
	export_status INT DEFAULT 0,
	pay_status INT DEFAULT 0,
	pay_time DATETIME,
	KEY idx_reward_user (reward_id, user_id),
	KEY idx_user (user_id)
);

CREATE TABLE IF NOT EXISTS mobile_share_reward_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	reward_id INT,
	style INT,
	image_url VARCHAR(512),
	deleted INT DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mobile_send_point_record (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	open_id VARCHAR(128),
	alipay_account VARCHAR(128),
	acq_code VARCHAR(64),
	acq_channel INT,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_user_level (
	user_id BIGINT PRIMARY KEY,
	level INT
);

CREATE TABLE IF NOT EXISTS mobile_user_focus (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	focus_id BIGINT,
	state INT,
	create_time DATETIME,
	update_time DATETIME,
	KEY idx_user_focus (user_id, focus_id)
);

CREATE TABLE IF NOT EXISTS mobile_phone_verify (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	phone VARCHAR(32),
	code VARCHAR(16),
	status INT,
	expire_time DATETIME,
	KEY idx_phone (phone)
);

CREATE TABLE IF NOT EXISTS mobile_alipay_update_tip_close_log (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	close_time DATETIME,
	KEY idx_user (user_id)
);

CREATE TABLE IF NOT EXISTS bi_base_users_detail (
	user_id BIGINT PRIMARY KEY,
	reg_time DATETIME,
	order_count INT
);

CREATE TABLE IF NOT EXISTS mobile_block_white_user (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	type INT,
	KEY idx_user_type (user_id, type)
);

CREATE TABLE IF NOT EXISTS mobile_black_white_rule (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	rule VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS mobile_uninstall (
	id BIGINT PRIMARY KEY,
	cookie VARCHAR(128),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_new_gift_bonus_channel_config (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	channel VARCHAR(64),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_quartz_job (
	id INT AUTO_INCREMENT PRIMARY KEY,
	job_class VARCHAR(255),
	job_method VARCHAR(128),
	job_group VARCHAR(128),
	cron_expression VARCHAR(64),
	status INT
);

CREATE TABLE IF NOT EXISTS report_push_token_ios (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(128),
	token VARCHAR(255),
	status INT,
	KEY idx_cookie (cookie)
);

CREATE TABLE IF NOT EXISTS report_push_token_android (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(128),
	token VARCHAR(255),
	type INT,
	status INT,
	KEY idx_cookie (cookie)
);

-- push administration and the other DAOs no manager uses
CREATE TABLE IF NOT EXISTS mobile_shop_item_category (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	shop_id BIGINT,
	name VARCHAR(128),
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_pinpait_image (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	pinpait_id BIGINT,
	type INT,
	url VARCHAR(512)
);

CREATE TABLE IF NOT EXISTS jfq_doubt_userinfo (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	reason VARCHAR(256)
);

CREATE TABLE IF NOT EXISTS top_token (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	token VARCHAR(256),
	status INT
);

CREATE TABLE IF NOT EXISTS user_attributes (
	user_id BIGINT PRIMARY KEY,
	user_nick VARCHAR(128),
	attributes VARCHAR(1024),
	KEY idx_user_nick (user_nick)
);

CREATE TABLE IF NOT EXISTS push_user (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	user_id BIGINT,
	device_token VARCHAR(256),
	product_version VARCHAR(64),
	status INT,
	last_visit_time DATETIME,
	KEY idx_user_id (user_id)
);

CREATE TABLE IF NOT EXISTS push_fenz_device (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	cookie VARCHAR(128),
	device_token VARCHAR(256),
	product_version VARCHAR(64),
	status INT,
	last_visit_time DATETIME,
	KEY idx_cookie (cookie)
);

CREATE TABLE IF NOT EXISTS mobile_push_spending_power (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	device_token VARCHAR(256),
	spending_power INT,
	status INT
);

CREATE TABLE IF NOT EXISTS mobile_push_task (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	message VARCHAR(1024),
	send_time DATETIME,
	status INT,
	send_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_special (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	group_id BIGINT,
	message VARCHAR(1024),
	send_time DATETIME,
	status INT,
	send_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_special_result (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	special_id BIGINT,
	status INT,
	total BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_import_task (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	message VARCHAR(1024),
	send_time DATETIME,
	status INT,
	import_count BIGINT
);

CREATE TABLE IF NOT EXISTS mobile_push_info (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	task_id BIGINT,
	token VARCHAR(256),
	exclude INT,
	status INT,
	KEY idx_task_id (task_id)
);

