/*
 * Maps placeholder tokens of the form #biaoqing_name# to emoji characters for push text. The map
 * is a single public static HashMap filled once in a static initializer when the class is first
 * initialized, and every caller reads that same instance. Lookups are exact and case-sensitive, so
 * a token spelled differently from its key, even by case, finds no value and stays as written.
 * Keys include both # marks, so a caller must look up the whole token, not the bare name.
 */
package com.cyrirex.mobile.constant;

import java.util.HashMap;

/**
 * 推送文案中的表情占位符与对应emoji字符的映射
 */
public class PushBiaoQing {

    /**
     * Plain HashMap without synchronization; the JVM finishes class initialization before any
     * thread can read it, so the static block's entries are visible to all. Any later put or
     * remove by a caller changes the map for every user.
     */
    public static HashMap<String, String> map = new HashMap<>();

    /**
     * Runs once at class initialization; after it the map holds one entry per distinct key.
     */
    static
    {
        map.put("#biaoqing_xiangyou#", "\uD83D\uDC49");
        map.put("#biaoqing_xiangzuo#", "\uD83D\uDC48");
        map.put("#biaoqing_damuzhi#", "\uD83D\uDC4D");
        map.put("#biaoqing_haode#", "\uD83D\uDC4C");
        map.put("#biaoqing_qiangzhuang#", "\uD83D\uDCAA");
        map.put("#biaoqing_chuiqi#", "\uD83D\uDCA8");
        // A value written as one escape is a single char, so its length() is 1 against 2 for the
        // paired values, which matters to any code that counts or truncates by char.
        map.put("#biaoqing_taiyang#", "\u2600");
        map.put("#biaoqing_shandian#", "\u26A1");
        map.put("#biaoqing_shalou#", "\u231B");
        map.put("#biaoqing_yanjin#", "\uD83D\uDC40");
        map.put("#biaoqing_zuichun#", "\uD83D\uDC44");
        map.put("#biaoqing_kouhong#", "\uD83D\uDC84");
        map.put("#biaoqing_tiaowu#", "\uD83D\uDC6F");
        map.put("#biaoqing_ma#", "\uD83D\uDC0E");
        map.put("#biaoqing_zhubizi#", "\uD83D\uDC3D");
        map.put("#biaoqing_tianshi#", "\uD83D\uDC7C");
        map.put("#biaoqing_feiwen#", "\uD83D\uDE18");
        map.put("#biaoqing_xiaoku#", "\uD83D\uDE02");
        map.put("#biaoqing_jinxia#", "\uD83D\uDE31");
        map.put("#biaoqing_baojian#", "\uD83d\ude45");
        map.put("#biaoqing_baotou#", "\uD83D\uDE46");
        map.put("#biaoqing_jushou#", "\uD83D\uDE4B");
        map.put("#biaoqing_shuagnshouheshi#", "\uD83D\uDE4F");
        map.put("#biaoqing_gaogenxie#", "\uD83D\uDC60");
        map.put("#biaoqing_maozi#", "\uD83D\uDC52");
        map.put("#biaoqing_lianyiqun#", "\uD83D\uDC57");
        map.put("#biaoqing_qiandai#", "\uD83D\uDCB0");
        map.put("#biaoqing_liwu#", "\uD83C\uDF81");
        map.put("#biaoqing_shendanshu#", "\uD83C\uDF84");
        map.put("#biaoqing_shendanlaoren#", "\uD83C\uDF85");
        map.put("#biaoqing_qiqiu#", "\uD83C\uDF88");
        map.put("#biaoqing_libinhua#", "\uD83C\uDF89");
        map.put("#biaoqing_laba#", "\uD83D\uDCE2");
        map.put("#biaoqing_baoguo#", "\uD83D\uDCE6");
        map.put("#biaoqing_huojian#", "\uD83D\uDE80");
        map.put("#biaoqing_zuanshi#", "\uD83D\uDC8E");
        map.put("#biaoqing_huashu#", "\uD83D\uDC90");
        map.put("#biaoqing_gantanhao#", "\u2757");
        map.put("#biaoqing_wenhao#", "\u2753");
        map.put("#biaoqing_shuanggantan#", "\u203C");
        map.put("#biaoqing_gantanwenhao#", "\u2049");
        map.put("#biaoqing_aixin1#", "\u2764");
        map.put("#biaoqing_aixin2#", "\uD83D\uDC93");
        map.put("#biaoqing_aixin3#", "\uD83D\uDC95");
        map.put("#biaoqing_aixin4#", "\uD83D\uDC96");
        map.put("#biaoqing_aixin5#", "\uD83D\uDC9D");
        map.put("#biaoqing_free#", "\uD83C\uDD93");
        map.put("#biaoqing_new#", "\uD83C\uDD95");
        map.put("#biaoqing_ok#", "\uD83C\uDD97");
        map.put("#biaoqing_vs#", "\uD83C\uDD9A");
        map.put("#biaoqing_man#", "\uD83C\uDE35");
        map.put("#biaoqing_you#", "\uD83C\uDE36");
        map.put("#biaoqing_zhu#", "\u3297");
        map.put("#biaoqing_de#", "\uD83C\uDE50");
        map.put("#biaoqing_dengpao#", "\uD83D\uDCA1");
        map.put("#biaoqing_fayanqiqiu#", "\uD83D\uDCAC");
        map.put("#biaoqing_xing1#", "\u2728");
        map.put("#biaoqing_xing2#", "\u2B50");
        map.put("#biaoqing_100#", "\uD83D\uDCAF");
        map.put("#biaoqing_lingdang#", "\uD83D\uDD14");
        map.put("#biaoqing_top#", "\uD83D\uDD1D");
        map.put("#biaoqing_soon#", "\uD83D\uDD1C");
        map.put("#biaoqing_guzhang#", "\uD83D\uDC4F");
        map.put("#biaoqing_mifan#", "\uD83C\uDF5A");
        map.put("#biaoqing_hongchun#", "\uD83D\uDC8B");
        map.put("#biaoqing_xinfeng#", "\uD83D\uDC8C");
        map.put("#biaoqing_shoubiao#", "\u231A");
        map.put("#biaoqing_meigui#", "\uD83C\uDF39");
        map.put("#biaoqing_zhijiayou#", "\uD83D\uDC85");
        map.put("#biaoqing_huangguan#", "\uD83D\uDC51");
        map.put("#biaoqing_shoudiantong#", "\uD83D\uDD26");
        map.put("#biaoqing_chuizi#", "\uD83D\uDD28");
        map.put("#biaoqing_shenridangao#", "\uD83C\uDF82");
        // This key was already put with the same value; HashMap.put replaces it, so the map keeps
        // one entry and its size is one less than the number of put calls.
        map.put("#biaoqing_shendanshu#", "\uD83C\uDF84");
        map.put("#biaoqing_dianhua#", "\u260E");
        map.put("#biaoqing_rili#", "\uD83D\uDCC6");
        map.put("#biaoqing_jiagnbei#", "\uD83C\uDFC6");
        map.put("#baioqing_bangbangtang#", "\uD83C\uDF6D");
        map.put("#biaoqing_kafei#", "\u2615");
        map.put("#biaoqing_ganbei#", "\uD83C\uDF7B");
    }
}
