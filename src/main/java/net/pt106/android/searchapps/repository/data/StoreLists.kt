/*
 * Supplies fixed lookup tables for the store screens: category and game-genre ids with English and
 * Japanese labels, country codes with their string resource ids, ranking feed labels, result
 * limits and intervals. Every table is a getter that builds a fresh array, list or map on each
 * access, so edits by one caller are never seen by another, and each read allocates anew. Tables
 * are linked only by position or by key: an id and its labels share an index, and countryCodes
 * gives the order while countryNames gives the label resource for each code.
 */
package net.pt106.android.searchapps.repository.data

import java.util.ArrayList
import java.util.HashMap

import net.pt106.android.searchapps.R

/**
 * Define value lists
 */
object StoreLists {

    /**
     * Parallel to categoryNamesJa and categoryNames: all three hold 24 entries, and the same
     * index refers to the same category. Adding or reordering an entry here needs the same change
     * in both name arrays. A new array is built on every call, so changing it does not affect
     * other callers.
     */
    val categoryIds: Array<String> get() {
        // Most ids are four-digit numeric strings, with "0000" and "Game" at the first two
        // positions as the exceptions. The numbers are not contiguous: 6014, 6019 and 6022 do not
        // appear, so an index can't be computed from an id. For example, index 16 holds "6015"
        // with ファイナンス and "Finance".
        return arrayOf("0000", "Game", "6000", "6001", "6002", "6003", "6004", "6005", "6006", "6007", "6008", "6009", "6010", "6011", "6012",
                "6013", "6015", "6016", "6017", "6018", "6020", "6021", "6023", "6024")
    }

    /**
     * Japanese labels indexed like categoryIds. Index 0 is the entry for all categories.
     */
    val categoryNamesJa: Array<String> get() {
        // Read by position only; any index must stay below 24, the length shared with the other
        // two category arrays. Three labels use a full-width slash and one an ASCII slash, so code
        // that compares label text must use exactly these characters.
        return arrayOf("全てのカテゴリ", "ゲーム", "ビジネス", "天気", "ユーティリティ", "旅行", "スポーツ", "ソーシャルネットワーキング",
                "辞書／辞典／その他", "仕事効率化", "写真／ビデオ", "ニュース", "ナビゲーション", "ミュージック", "ライフスタイル",
                "ヘルスケア／フィットネス", "ファイナンス", "エンターテインメント", "教育", "ブック", "メディカル", "雑誌／新聞", "フード/ドリンク", "ショッピング")
    }

    /**
     * English labels indexed like categoryIds. Index 1 ("Games") pairs with the "Game" id
     * rather than a numeric one.
     */
    val categoryNames: Array<String> get() {
        // Index 23 gives "Shopping", matching "6024" and ショッピング; the extra spaces before
        // "Newsstand" sit outside the quotes and don't change that string.
        return arrayOf("ALL Categories", "Games", "Business", "Weather", "Utilities", "Travel", "Sports", "Social Networking",
                "Reference", "Productivity", "Photo & Video", "News", "Navigation", "Music", "Lifestyle",
                "Health & Fitness", "Finance", "Entertainment", "Education", "Books", "Medical",  "Newsstand",
                "Food & Drink", "Shopping")
    }

    /**
     * Parallel to subCategoryNamesJa and gameGenreNames, 20 entries each. Index 0 ("6014")
     * is the entry for all games, and the 7001..7019 ids follow in the same order as the names.
     */
    val subCategoryIds: Array<String> get() {
        // From index 1 on, each id is 7000 plus its index, so index 12 gives "7012", パズル and
        // "Puzzle". Only index 0 breaks that pattern.
        return arrayOf("6014", "7001", "7002", "7003", "7004", "7005", "7006", "7007", "7008", "7009",
                "7010", "7011", "7012", "7013", "7014", "7015", "7016", "7017", "7018", "7019")
    }

    /**
     * Japanese labels indexed like subCategoryIds.
     */
    val subCategoryNamesJa: Array<String> get() {
        // Its 20-entry length has to match subCategoryIds; if it were shorter, an index valid
        // there would throw ArrayIndexOutOfBoundsException here.
        return arrayOf("全てのゲーム", "アクション", "アドベンチャー", "アーケード", "ボード", "カード", "カジノ", "さいころ",
                "教育", "ファミリー", "キッズ", "ミュージック", "パズル", "レーシング", "ロールプレイング",
                "シミュレーション", "スポーツ", "ストラテジー", "トリビア", "単語")
    }

    /**
     * English labels indexed like subCategoryIds.
     */
    val gameGenreNames: Array<String> get() {
        // Index 19 pairs "Word" with "7019" and 単語; index 0 pairs "ALL Games" with "6014".
        return arrayOf("ALL Games", "Action", "Adventure", "Arcade", "Board", "Card", "Casino", "Dice", "Educational",
                "Family", "Kids", "Music", "Puzzle", "Racing", "Role Playing", "Simulation", "Sports", "Strategy",
                "Trivia", "Word")
    }

    /**
     * Maps each code from countryCodes to its string resource id. A HashMap keeps no order, so
     * display order has to come from countryCodes. Every code in that list needs a key here, or
     * the lookup returns null.
     */
    val countryNames: HashMap<String, Int> get() {
        // Builds 130 entries on every read. Values are Android string resource ids, not text, so
        // turning one into a label needs a resource lookup by the caller.
        val contryNames: HashMap<String, Int> = HashMap<String, Int>()
        // Each resource is named contry_name_ followed by the key, so adding a country needs a
        // string resource with exactly that name.
        contryNames["DZ"] = R.string.contry_name_DZ
        contryNames["AO"] = R.string.contry_name_AO
        contryNames["AI"] = R.string.contry_name_AI
        contryNames["AG"] = R.string.contry_name_AG
        contryNames["AR"] = R.string.contry_name_AR
        contryNames["AM"] = R.string.contry_name_AM
        contryNames["AU"] = R.string.contry_name_AU
        contryNames["AT"] = R.string.contry_name_AT
        contryNames["AZ"] = R.string.contry_name_AZ
        contryNames["BH"] = R.string.contry_name_BH
        contryNames["BD"] = R.string.contry_name_BD
        contryNames["BB"] = R.string.contry_name_BB
        contryNames["BY"] = R.string.contry_name_BY
        contryNames["BE"] = R.string.contry_name_BE
        contryNames["BZ"] = R.string.contry_name_BZ
        contryNames["BM"] = R.string.contry_name_BM
        contryNames["BO"] = R.string.contry_name_BO
        contryNames["BW"] = R.string.contry_name_BW
        contryNames["BR"] = R.string.contry_name_BR
        contryNames["VG"] = R.string.contry_name_VG
        contryNames["BN"] = R.string.contry_name_BN
        contryNames["BG"] = R.string.contry_name_BG
        contryNames["CA"] = R.string.contry_name_CA
        contryNames["KY"] = R.string.contry_name_KY
        contryNames["CL"] = R.string.contry_name_CL
        contryNames["CN"] = R.string.contry_name_CN
        contryNames["CO"] = R.string.contry_name_CO
        contryNames["CR"] = R.string.contry_name_CR
        contryNames["CI"] = R.string.contry_name_CI
        contryNames["HR"] = R.string.contry_name_HR
        contryNames["CY"] = R.string.contry_name_CY
        contryNames["CZ"] = R.string.contry_name_CZ
        contryNames["DK"] = R.string.contry_name_DK
        contryNames["DM"] = R.string.contry_name_DM
        contryNames["DO"] = R.string.contry_name_DO
        contryNames["EC"] = R.string.contry_name_EC
        contryNames["EG"] = R.string.contry_name_EG
        contryNames["SV"] = R.string.contry_name_SV
        contryNames["EE"] = R.string.contry_name_EE
        contryNames["FI"] = R.string.contry_name_FI
        contryNames["FR"] = R.string.contry_name_FR
        contryNames["DE"] = R.string.contry_name_DE
        contryNames["GH"] = R.string.contry_name_GH
        contryNames["GR"] = R.string.contry_name_GR
        contryNames["GD"] = R.string.contry_name_GD
        contryNames["GT"] = R.string.contry_name_GT
        contryNames["GY"] = R.string.contry_name_GY
        contryNames["HN"] = R.string.contry_name_HN
        contryNames["HK"] = R.string.contry_name_HK
        contryNames["HU"] = R.string.contry_name_HU
        contryNames["IS"] = R.string.contry_name_IS
        contryNames["IN"] = R.string.contry_name_IN
        contryNames["ID"] = R.string.contry_name_ID
        contryNames["IE"] = R.string.contry_name_IE
        contryNames["IL"] = R.string.contry_name_IL
        contryNames["IT"] = R.string.contry_name_IT
        contryNames["JM"] = R.string.contry_name_JM
        // Example: the key "JP" maps to R.string.contry_name_JP, which is the lookup a caller
        // makes for the "JP" item in countryCodes.
        contryNames["JP"] = R.string.contry_name_JP
        contryNames["JO"] = R.string.contry_name_JO
        contryNames["KZ"] = R.string.contry_name_KZ
        contryNames["KE"] = R.string.contry_name_KE
        contryNames["KR"] = R.string.contry_name_KR
        contryNames["KW"] = R.string.contry_name_KW
        contryNames["LV"] = R.string.contry_name_LV
        contryNames["LB"] = R.string.contry_name_LB
        contryNames["LI"] = R.string.contry_name_LI
        contryNames["LT"] = R.string.contry_name_LT
        contryNames["LU"] = R.string.contry_name_LU
        contryNames["MO"] = R.string.contry_name_MO
        contryNames["MK"] = R.string.contry_name_MK
        contryNames["MG"] = R.string.contry_name_MG
        contryNames["MY"] = R.string.contry_name_MY
        contryNames["MV"] = R.string.contry_name_MV
        contryNames["ML"] = R.string.contry_name_ML
        contryNames["MT"] = R.string.contry_name_MT
        contryNames["MU"] = R.string.contry_name_MU
        contryNames["MX"] = R.string.contry_name_MX
        contryNames["MD"] = R.string.contry_name_MD
        contryNames["MS"] = R.string.contry_name_MS
        contryNames["NP"] = R.string.contry_name_NP
        contryNames["NL"] = R.string.contry_name_NL
        contryNames["NZ"] = R.string.contry_name_NZ
        contryNames["NI"] = R.string.contry_name_NI
        contryNames["NE"] = R.string.contry_name_NE
        contryNames["NG"] = R.string.contry_name_NG
        contryNames["NO"] = R.string.contry_name_NO
        contryNames["OM"] = R.string.contry_name_OM
        contryNames["PK"] = R.string.contry_name_PK
        contryNames["PA"] = R.string.contry_name_PA
        contryNames["PY"] = R.string.contry_name_PY
        contryNames["PE"] = R.string.contry_name_PE
        contryNames["PH"] = R.string.contry_name_PH
        contryNames["PL"] = R.string.contry_name_PL
        contryNames["PT"] = R.string.contry_name_PT
        contryNames["QA"] = R.string.contry_name_QA
        contryNames["RO"] = R.string.contry_name_RO
        contryNames["RU"] = R.string.contry_name_RU
        contryNames["SA"] = R.string.contry_name_SA
        contryNames["SN"] = R.string.contry_name_SN
        contryNames["RS"] = R.string.contry_name_RS
        contryNames["SG"] = R.string.contry_name_SG
        contryNames["SK"] = R.string.contry_name_SK
        contryNames["SI"] = R.string.contry_name_SI
        contryNames["ZA"] = R.string.contry_name_ZA
        contryNames["ES"] = R.string.contry_name_ES
        contryNames["LK"] = R.string.contry_name_LK
        contryNames["KN"] = R.string.contry_name_KN
        contryNames["LC"] = R.string.contry_name_LC
        contryNames["VC"] = R.string.contry_name_VC
        contryNames["SR"] = R.string.contry_name_SR
        contryNames["SE"] = R.string.contry_name_SE
        contryNames["CH"] = R.string.contry_name_CH
        contryNames["TW"] = R.string.contry_name_TW
        contryNames["TZ"] = R.string.contry_name_TZ
        contryNames["TH"] = R.string.contry_name_TH
        // Keys are not in code order here ("BS" follows "TH"); order in this map has no effect,
        // because only key lookups are made against it.
        contryNames["BS"] = R.string.contry_name_BS
        contryNames["TT"] = R.string.contry_name_TT
        contryNames["TN"] = R.string.contry_name_TN
        contryNames["TR"] = R.string.contry_name_TR
        contryNames["TC"] = R.string.contry_name_TC
        contryNames["UG"] = R.string.contry_name_UG
        contryNames["GB"] = R.string.contry_name_GB
        contryNames["UA"] = R.string.contry_name_UA
        contryNames["AE"] = R.string.contry_name_AE
        contryNames["UY"] = R.string.contry_name_UY
        contryNames["US"] = R.string.contry_name_US
        contryNames["UZ"] = R.string.contry_name_UZ
        contryNames["VE"] = R.string.contry_name_VE
        contryNames["VN"] = R.string.contry_name_VN
        // A repeated key would replace the earlier value without error, since put on a HashMap
        // overwrites; the map would then hold fewer entries than countryCodes.
        contryNames["YE"] = R.string.contry_name_YE

        // Returned as a mutable HashMap, but it is rebuilt on the next access, so changes made by
        // the caller are lost.
        return contryNames
    }

    /**
     * Holds the same codes, in the same order, as the keys put into countryNames. Keep the two
     * in step when adding or removing a country. The list is new and mutable on every call, so
     * changes made by a caller do not persist.
     */
    val countryCodes: ArrayList<String> get() {
        // The order of the add calls below is the order callers receive, and each added code must
        // also be a key in countryNames.
        val contryCodes: ArrayList<String> = ArrayList<String>()
        // Index 0 is "DZ"; counting on from here, "JP" lands at index 57.
        contryCodes.add("DZ")
        contryCodes.add("AO")
        contryCodes.add("AI")
        contryCodes.add("AG")
        contryCodes.add("AR")
        contryCodes.add("AM")
        contryCodes.add("AU")
        contryCodes.add("AT")
        contryCodes.add("AZ")
        contryCodes.add("BH")
        contryCodes.add("BD")
        contryCodes.add("BB")
        contryCodes.add("BY")
        contryCodes.add("BE")
        contryCodes.add("BZ")
        contryCodes.add("BM")
        contryCodes.add("BO")
        contryCodes.add("BW")
        contryCodes.add("BR")
        contryCodes.add("VG")
        contryCodes.add("BN")
        contryCodes.add("BG")
        contryCodes.add("CA")
        contryCodes.add("KY")
        contryCodes.add("CL")
        contryCodes.add("CN")
        contryCodes.add("CO")
        contryCodes.add("CR")
        contryCodes.add("CI")
        contryCodes.add("HR")
        contryCodes.add("CY")
        contryCodes.add("CZ")
        contryCodes.add("DK")
        contryCodes.add("DM")
        contryCodes.add("DO")
        contryCodes.add("EC")
        contryCodes.add("EG")
        contryCodes.add("SV")
        contryCodes.add("EE")
        contryCodes.add("FI")
        contryCodes.add("FR")
        contryCodes.add("DE")
        contryCodes.add("GH")
        contryCodes.add("GR")
        contryCodes.add("GD")
        contryCodes.add("GT")
        contryCodes.add("GY")
        contryCodes.add("HN")
        contryCodes.add("HK")
        contryCodes.add("HU")
        contryCodes.add("IS")
        contryCodes.add("IN")
        contryCodes.add("ID")
        contryCodes.add("IE")
        contryCodes.add("IL")
        contryCodes.add("IT")
        contryCodes.add("JM")
        contryCodes.add("JP")
        contryCodes.add("JO")
        contryCodes.add("KZ")
        contryCodes.add("KE")
        contryCodes.add("KR")
        contryCodes.add("KW")
        contryCodes.add("LV")
        contryCodes.add("LB")
        contryCodes.add("LI")
        contryCodes.add("LT")
        contryCodes.add("LU")
        contryCodes.add("MO")
        contryCodes.add("MK")
        contryCodes.add("MG")
        contryCodes.add("MY")
        contryCodes.add("MV")
        contryCodes.add("ML")
        contryCodes.add("MT")
        contryCodes.add("MU")
        contryCodes.add("MX")
        contryCodes.add("MD")
        contryCodes.add("MS")
        contryCodes.add("NP")
        contryCodes.add("NL")
        contryCodes.add("NZ")
        contryCodes.add("NI")
        contryCodes.add("NE")
        contryCodes.add("NG")
        contryCodes.add("NO")
        contryCodes.add("OM")
        contryCodes.add("PK")
        contryCodes.add("PA")
        contryCodes.add("PY")
        contryCodes.add("PE")
        contryCodes.add("PH")
        contryCodes.add("PL")
        contryCodes.add("PT")
        contryCodes.add("QA")
        contryCodes.add("RO")
        contryCodes.add("RU")
        contryCodes.add("SA")
        contryCodes.add("SN")
        contryCodes.add("RS")
        contryCodes.add("SG")
        contryCodes.add("SK")
        contryCodes.add("SI")
        contryCodes.add("ZA")
        contryCodes.add("ES")
        contryCodes.add("LK")
        contryCodes.add("KN")
        contryCodes.add("LC")
        contryCodes.add("VC")
        contryCodes.add("SR")
        contryCodes.add("SE")
        contryCodes.add("CH")
        contryCodes.add("TW")
        contryCodes.add("TZ")
        contryCodes.add("TH")
        // Not sorted by code: "BS" sits between "TH" and "TT", and "VG" follows "BR", so a new
        // code belongs at its intended display position rather than at its alphabetical place
        // among codes.
        contryCodes.add("BS")
        contryCodes.add("TT")
        contryCodes.add("TN")
        contryCodes.add("TR")
        contryCodes.add("TC")
        contryCodes.add("UG")
        contryCodes.add("GB")
        contryCodes.add("UA")
        contryCodes.add("AE")
        contryCodes.add("UY")
        contryCodes.add("US")
        contryCodes.add("UZ")
        contryCodes.add("VE")
        contryCodes.add("VN")
        // Last of 130 codes, at index 129, matching the 130 keys put into countryNames.
        contryCodes.add("YE")

        // Sorting or filtering this list in place changes only the caller's copy.
        return contryCodes
    }

    /**
     * Parallel to feedTypes and feedTypesJa, three entries each, so index "0" is Free, "1"
     * Paid and "2" Grossing.
     */
    val feedIndexes: Array<String> get() {
        // Stored as strings, so comparing one with a numeric position needs a conversion such as
        // toInt() or toString().
        return arrayOf("0", "1", "2")
    }

    /**
     * English display labels read by position; "Grossing" at index 2 lines up with 売上.
     */
    val feedTypes: Array<String> get() {
        return arrayOf("Free", "Paid", "Grossing")
    }

    /**
     * Japanese labels at the same positions as feedTypes, so index 1 gives 有料 alongside "Paid".
     */
    val feedTypesJa: Array<String> get() {
        return arrayOf("無料", "有料", "売上")
    }

    /**
     * Kept as strings so they can be passed directly as the limit path value in
     * StoreApi.getRanking.
     */
    val limits: Array<String> get() {
        // Seven ascending choices from 10 to 200; index 4 gives "100". Only these values are
        // offered by this table.
        return arrayOf("10", "20", "30", "50", "100", "150", "200")
    }

    /**
     * Eight ascending values from "0" to "48"; index 5 gives "12". A caller has to convert one
     * with toInt() before using it as a number.
     */
    val intervals: Array<String> get() {
        return arrayOf("0", "1", "2", "3", "6", "12", "24", "48")
    }
}
