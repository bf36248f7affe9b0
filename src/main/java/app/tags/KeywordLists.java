package app.tags;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键字集合
 */
public class KeywordLists {
    /**
     * Public, shared and mutable. Any change made by one caller is seen by every other user of
     * these lists.
     */
    public static final List<String> videoNames = new ArrayList<>();

    public static final List<String> endNames = new ArrayList<>();

    public static final List<String> bigEndNames = new ArrayList<>();

    // 静态初始化所有列表
    static {
        // Entries keep their insertion order. Duplicates are not checked, and each entry is an
        // exact string kept as written.
        videoNames.add("vidfh");
        videoNames.add("vidjsfb");
        videoNames.add("vidqdfb");
        videoNames.add("vidqdzlyc");
        videoNames.add("vidkjsy");
        videoNames.add("vidmfhqjb");
        videoNames.add("vidmfcpf");
        videoNames.add("vidpfsy");
        videoNames.add("vidyly");
        videoNames.add("vidqrkh");
        videoNames.add("vidzbhd");
        videoNames.add("vidqrkhbx");
        videoNames.add("vidjs");
        videoNames.add("vidyjhc");
        videoNames.add("vidshlb");
        videoNames.add("vidcjsh");
        videoNames.add("vidggjms");
        videoNames.add("vidmsdb");
        videoNames.add("vidmslq");
        videoNames.add("vidzpcj");
        videoNames.add("vidgmgjms");
        videoNames.add("vidlxsy");
        videoNames.add("vidtjjl");
        videoNames.add("vidzqjl");
        videoNames.add("vidzbhdl");
        videoNames.add("vidljjl");
        videoNames.add("vidkjdj");
        videoNames.add("vidfdx");
        videoNames.add("vidscjs");
        videoNames.add("vidscfh");
        videoNames.add("vidscpf");
        videoNames.add("vidljscjl");
        videoNames.add("vidhdzxhhlq");
        videoNames.add("vidtzsxfl");
        videoNames.add("vidxbzp");
        videoNames.add("vidxbljjl");
        videoNames.add("vidhslqsw");
        videoNames.add("vidhsdjhhlq");
        videoNames.add("vidhsjsbj");
        videoNames.add("vidsjjl");


        // Each end list holds a base name and an "sc"-prefixed form. Note that "end" is also
        // contained in "bigend".
        endNames.add("end");
        endNames.add("scend");

        bigEndNames.add("bigend");
        bigEndNames.add("scbigend");
    }

}
