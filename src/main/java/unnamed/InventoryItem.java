/*
 * Holds the data for one inventory item and turns it into display text and an icon. Equipment is
 * category 3 and is handled by describe, getDetails, getShortInfo and getPriceLines; category 4 is
 * a consumable, shown only by getDetails. Each of these looks up the shared ItemTemplate by itemId
 * and indexes the static name tables with the item's byte fields (variant, gradeIndex,
 * systemIndex, kindIndex). Lines are joined with "\n", and prefixLines puts a prefix string ("0",
 * the slot or a gem colour) before each wrapped line. The static list methods filter
 * ItemList.items into new Vectors, and draw renders the icon plus an animated glow.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class InventoryItem {
  /**
   * Indexed by template.type for basic types 0 to 12, in the five-element activation hint of
   * describe. Every row has two names except row 8, which has four: entries 0 and 1 serve the
   * upper ring and entries 2 and 3 the lower ring, chosen by ringSide.
   */
  private static String[][] equipSlotNames = { { "Quần", "Nhẫn dưới" }, { "Ngọc", "Găng" },
      { "áo", "Dây chuyền" }, { "áo", "Dây chuyền" },
      { "áo", "Dây chuyền" }, { "áo", "Dây chuyền" },
      { "áo", "Dây chuyền" }, { "áo", "Dây chuyền" },
      { "Nón", "Vũ khí", "Ngọc bội", "Găng" },
      { "Nhẫn dưới", "Quần" }, { "Nón", "Vũ khí" },
      { "Giày", "Nhẫn trên" }, { "Giày", "Nhẫn trên" } };
  /**
   * Indexed by systemIndex when describe builds the activation hint; an index outside 0 to 4
   * throws, and that exception is swallowed there.
   */
  private static String[][] elementNames = { { "Kim" }, { "Thủy" }, { "Mộc" }, { "Hỏa" }, { "Thổ" } };
  /**
   * Indexed by template.type - 14, so mount part types 14 to 18 map to rows 0 to 4.
   */
  private static String[][] mountPartNames = { { "Nón" }, { "Bàn đạp" }, { "Hộ uyển" },
      { "Yên cương" }, { "Giáp" } };
  public byte[] bonusBytes;
  public byte[] extraBytes;
  public byte[] socketBytes;
  public String maker;
  public String sellerName;
  public String bidderName;
  /**
   * 3 selects the equipment text paths and 4 the consumable path in getDetails; the constructor
   * defaults to 3.
   */
  public byte category;
  public byte stage;
  public short spareShort1;
  public short quantity;
  public short tier;
  public byte typeIndex;
  public byte level;
  public byte systemIndex;
  public byte displayMode;
  public byte gradeIndex;
  public byte kindIndex;
  public short itemId;
  public short enhanceLevel;
  public short[] bonuses;
  public short durability;
  public short usageCount;
  /**
   * Minutes of lifetime counted from startTime, which is in milliseconds; 0 means the item has no
   * time limit, and the list filters test for that.
   */
  public int remainingMinutes;
  public long startTime;
  public short requiredLevel;
  public boolean sold;
  public boolean showDetail;
  public int sellPrice;
  public int locked;
  public byte variant;
  /**
   * Ten labels whose positions match the columns of typeFlags and the indices of the stats array
   * in getDetails.
   */
  private static String[] statLabels = { "Tấn công", "Thủ vật", "Né tránh", "Chính xác",
      "Chí mạng", "Sức khoẻ", "Thủ ma", "Chỉ số 7", "Chỉ số 8",
      "Chỉ số 9" };
  public short[] gems;
  public boolean flagged;
  public short[] extraStats;
  public Vector inlays;
  public byte reservedI;
  public byte reservedJ;
  public byte slot;
  public byte ringSide;
  // per item type: which of the statLabels are shown
  private static boolean[][] typeFlags;
  private static String[] armorTypeNames;
  private static String[] gradeNames;
  private static String[] systemNames;
  private static String[] kindNames;
  /**
   * Only statMode == 0 changes how getDetails splits stat 1 into stat 6; the static block sets it
   * to 2.
   */
  public static byte statMode;
  /**
   * Phase of the enhance glow. draw advances it by 3 per call and resets it to 0 once it passes
   * 68.
   */
  private int animFrame;
  public int bidPrice;
  public long auctionEnd;
  public String note;
  /**
   * Indexed by enhanceLevel - 13 in draw, so the three colours cover enhance levels 13, 14 and 15.
   */
  private static int[] glowColors;

  static {
    // Builds 20 rows of 10 flags, one row per template type 0 to 19. getDetails prints stat i for
    // type t only when flags[t][i] is true; for example, type 3 shows stats 0, 3 and 4.
    boolean[][] flags = new boolean[20][];
    boolean[] row0 = new boolean[10];
    row0[1] = true;
    row0[2] = true;
    row0[3] = true;
    row0[6] = true;
    flags[0] = row0;
    boolean[] row1 = new boolean[10];
    row1[1] = true;
    row1[2] = true;
    row1[3] = true;
    row1[6] = true;
    flags[1] = row1;
    boolean[] row2 = new boolean[10];
    row2[1] = true;
    row2[2] = true;
    row2[3] = true;
    row2[6] = true;
    flags[2] = row2;
    boolean[] row3 = new boolean[10];
    row3[0] = true;
    row3[3] = true;
    row3[4] = true;
    flags[3] = row3;
    boolean[] row4 = new boolean[10];
    row4[0] = true;
    row4[3] = true;
    row4[4] = true;
    flags[4] = row4;
    boolean[] row5 = new boolean[10];
    row5[0] = true;
    row5[3] = true;
    row5[4] = true;
    flags[5] = row5;
    boolean[] row6 = new boolean[10];
    row6[0] = true;
    row6[3] = true;
    row6[4] = true;
    flags[6] = row6;
    boolean[] row7 = new boolean[10];
    row7[0] = true;
    row7[3] = true;
    row7[4] = true;
    flags[7] = row7;
    boolean[] row8 = new boolean[10];
    row8[0] = true;
    row8[3] = true;
    flags[8] = row8;
    boolean[] row9 = new boolean[10];
    row9[0] = true;
    row9[4] = true;
    flags[9] = row9;
    boolean[] row10 = new boolean[10];
    row10[1] = true;
    row10[2] = true;
    row10[6] = true;
    flags[10] = row10;
    boolean[] row11 = new boolean[10];
    row11[1] = true;
    row11[3] = true;
    row11[4] = true;
    row11[6] = true;
    flags[11] = row11;
    boolean[] row12 = new boolean[10];
    row12[3] = true;
    row12[4] = true;
    row12[5] = true;
    flags[12] = row12;
    boolean[] row13 = new boolean[10];
    row13[0] = true;
    flags[13] = row13;
    boolean[] row14 = new boolean[10];
    row14[1] = true;
    row14[6] = true;
    flags[14] = row14;
    boolean[] row15 = new boolean[10];
    row15[0] = true;
    row15[3] = true;
    flags[15] = row15;
    boolean[] row16 = new boolean[10];
    row16[1] = true;
    row16[6] = true;
    flags[16] = row16;
    boolean[] row17 = new boolean[10];
    row17[0] = true;
    row17[4] = true;
    flags[17] = row17;
    boolean[] row18 = new boolean[10];
    row18[1] = true;
    row18[6] = true;
    flags[18] = row18;
    boolean[] row19 = new boolean[10];
    row19[1] = true;
    row19[6] = true;
    flags[19] = row19;
    typeFlags = flags;
    // Indexed by variant in describe, and only for template types below 3.
    armorTypeNames = new String[] { "Giáp nhẹ", "Giáp nặng", "Giáp vải", "Giáp nặng",
        "Giáp nhẹ", "" };
    String[] bonusLabels = { "Giảm st vật: ", "Giảm st ma: ", "Tăng tc: ", "Bỏ qua pt: ",
        "Phản st: ", "Bỏ qua tc ma", "Bỏ qua tc vật" };
    gradeNames = new String[] { "", "nhất phẩm", "nhị phẩm", "tam phẩm", "tứ phẩm",
        "ngũ phẩm" };
    systemNames = new String[] { "hệ thuỷ", "hệ mộc", "hệ hoả", "hệ thổ", "hệ kim" };
    kindNames = new String[] { "ma pháp", "vật lý", "" };
    statMode = 2;

    glowColors = new int[] { 7667443, 3334656, 16705024 };
  }

  /**
   * The value -1 in systemIndex, gradeIndex, requiredLevel and variant means "none", and describe
   * and getShortInfo skip the matching line. kindIndex 2 selects the empty kind name, so only a
   * trailing space is added. sellerName, bidderName and note are left at null or empty, so the
   * auction part of describe and isMine need them set first.
   */
  public InventoryItem()
  {
    bonusBytes = new byte[10];
    extraBytes = new byte[15];
    socketBytes = new byte[3];
    maker = "";
    category = 3;
    stage = 0;

    systemIndex = -1;
    displayMode = 0;

    gradeIndex = -1;

    kindIndex = 2;
    bonuses = new short[10];

    requiredLevel = -1;
    sold = false;

    showDetail = false;
    sellPrice = 0;
    locked = 0;

    variant = -1;
    gems = null;

    flagged = false;
    inlays = new Vector();
    animFrame = ImageBank.random(68);
    note = "";
  }

  /**
   * Applied to template.attributes[9]; true sends describe to its name-and-gems-only branch and
   * excludes the item from listTradable and listNonSpecial.
   */
  public static boolean isTypeOne(int value)
  {
    return value == 1;
  }

  /**
   * sellerName is not set by the constructor, so it must be assigned before this is called.
   */
  public final boolean isMine()
  {
    return sellerName.equals(Game.scene.player.name);
  }

  /**
   * Types 14 to 18 inclusive, matching the five rows of mountPartNames.
   */
  public static boolean isMountPart(int type) {
    return (type >= 14) && (type <= 18);
  }

  /**
   * Types 0 to 12, the range covered by equipSlotNames.
   */
  private static boolean isBasicItem(int type) {
    return type < 13;
  }

  public final ItemTemplate getTemplate()
  {
    return ImageBank.getItemTemplate(itemId);
  }

  public final String[] getPriceLines()
  {
    String[] lines = { "", "", "" };
    if (category == 3) {
      ItemTemplate template = ImageBank.getItemTemplate(itemId);
      lines[0] = slot + template.name + (enhanceLevel > 0 ? " +" + enhanceLevel : "");
      lines[1] = "Giá bán: " + sellPrice + " xu";
      lines[2] = "Giá bid: " + bidPrice + " xu";
    }
    return lines;
  }

  /**
   * Builds the full tooltip for a category 3 item and returns "" for any other category. The
   * header, maker, lock, class, price, level, durability and gem lines come first, then the
   * optional time-limit and auction lines.
   */
  public final String describe(boolean showResale)
  {
    String text = "";
    String suffix;
    if (category == 3) {
      suffix = "";
      ItemTemplate template = ImageBank.getItemTemplate(itemId);
      if (!isTypeOne(template.attributes[9]))
      {
        if (enhanceLevel > 0) {
          suffix += " +" + enhanceLevel;
        }
        // Example: enhance 3, kindIndex 1, gradeIndex 2 and systemIndex 0 give " +3 vật lý nhị
        // phẩm hệ thuỷ".
        suffix += " " + kindNames[kindIndex];
        if (gradeIndex > -1) {
          suffix += " " + gradeNames[gradeIndex];
        }
        if (systemIndex > -1) {
          suffix += " " + systemNames[systemIndex];
        }
        text += prefixLines(template.name + suffix, String.valueOf(slot));

        if (!maker.equals(""))
          text += "\n0" + maker.toLowerCase() + (maker.indexOf("-") > -1 ? "" : " tạo");
        if (locked == 1) {
          text += "\nĐã khoá";
        }
        if ((variant != -1) && (template.type < 3) && (template.type != 13) && (!isMountPart(template.type))) {
          text += "\n" + armorTypeNames[variant];
        }
        if ((variant != -1) && (template.type != 13) && (template.type != 19) && (!isMountPart(template.type))) {
          text += "\n" + ImageBank.classTitles[variant];
        }
        if (sold)
          text += "\nGiá bán: " + Game.formatNumber(sellPrice) + "~";
        else if (showResale) {
          // The resale value is a fifth of the template price plus 1000 per enhance level; price
          // 5000 at +2 gives 1000 + 2000 = 3000.
          text += "\nGiá bán lại: " + Game.formatNumber(template.price / 5 + enhanceLevel * 1000) + "~";
        }
        // The template's levelRequirement decides whether the line appears, but the number shown
        // is this item's requiredLevel.
        if (template.levelRequirement != -1) {
          text += "\nYêu cầu lv: " + requiredLevel;
        }
        text += "\nĐộ bền: " + durability;
        for (byte idx = 0; idx < inlays.size(); idx++)
        {
          ItemGem gem = (ItemGem)inlays.elementAt(idx);
          String line = gem.getLabel(variant) + gem.getValue() + (gem.isPercent() ? "%" : "");
          // Each gem line is prefixed with its colour, and displayMode 1 selects the gem's
          // alternate colour.
          text += prefixLines(line, String.valueOf(gem.getColor(displayMode == 1)));
        }


        // The table lookups below use systemIndex and template.type as indexes. An out-of-range
        // value throws, and the catch drops only the hint line that failed, keeping the text built
        // before it.
        try
        {
          // The hint appears only for gradeIndex 1 to 4 on basic types below 13.
          if ((gradeIndex > 0) && (gradeIndex < 5) && (template.type != 13) && (template.type < 13)) {
            if (template.type != 8)
              text += prefixLines("cần " + equipSlotNames[template.type][0] + " hoặc " + equipSlotNames[template.type][1] + " hệ " + elementNames[systemIndex][0] + " để kích ngũ hành", "0");
            else if (ringSide == 1)
              text += prefixLines("Nhẫn trên cần " + equipSlotNames[template.type][0] + " hoặc " + equipSlotNames[template.type][1] + " hệ " + elementNames[systemIndex][0] + " để kích ngũ hành", "0");
            else {
              text += prefixLines("Nhẫn dưới cần " + equipSlotNames[template.type][2] + " hoặc " + equipSlotNames[template.type][3] + " hệ " + elementNames[systemIndex][0] + " để kích ngũ hành", "0");
            }
          }
          if ((gradeIndex > 0) && (gradeIndex < 5) && (isMountPart(template.type)))
            text += prefixLines("cần " + mountPartNames[(template.type - 14)][0] + " hệ " + elementNames[systemIndex][0] + " để kích ngũ hành", "0");
        }
        catch (Exception ignored)
        {
        }

      }
      else
      {
        text += template.name;
        if (!maker.equals("")) {
          text += "\n0" + maker.toLowerCase() + (maker.indexOf("-") > -1 ? "" : " tạo");
        }
        for (byte idx = 0; idx < inlays.size(); idx++)
        {
          ItemGem gem = (ItemGem)inlays.elementAt(idx);
          String line = gem.getLabel(variant) + gem.getValue() + (gem.isPercent() ? "%" : "");
          text += prefixLines(line, String.valueOf(gem.getColor(displayMode == 1)));
        }
      }
      if (remainingMinutes != 0)
      {
        long minutesLeft;
        // Subtracts the whole minutes elapsed since startTime; a negative result is shown as 1
        // minute rather than below zero.
        if ((minutesLeft = remainingMinutes - (System.currentTimeMillis() - startTime) / 60000L) < 0L) {
          minutesLeft = 1L;
        }
        // Zero parts are omitted: 120 minutes left gives "2h " and 45 gives "45p".
        text += prefixLines("\nThời gian còn lại: " + (minutesLeft / 60L > 0L ? minutesLeft / 60L + "h " : "") + (minutesLeft % 60L > 0L ? minutesLeft % 60L + "p" : ""), "0");
      }


      // Auction lines use sellerName, note and bidderName, so all three must be non-null here; an
      // empty bidderName is shown as "----".
      if (auctionEnd > 0L)
      {
        String auctionText = text + prefixLines(sellerName, "0");
        auctionText += prefixLines(note, "0");
        auctionText += prefixLines("Bid: " + bidPrice + " xu", "0");

        auctionText += prefixLines(bidderName.equals("") ? "----" : bidderName + " bid", "0");

        long remaining;
        // Remaining milliseconds: zero or less gives "Hết giờ", under one minute is shown in
        // seconds, and otherwise in whole minutes. For example, 45000 gives "Còn lại: 45 giây" and
        // 90000 gives "Còn lại: 1 phút".
        text = auctionText + prefixLines((remaining = this.auctionEnd - System.currentTimeMillis()) <= 0L ? "Hết giờ"
          : remaining > 0L && remaining / 60000L == 0L
            ? remaining > 0L ? "Còn lại: " + remaining / 1000L + " giây" : ""
            : remaining > 0L ? "Còn lại: " + remaining / 60000L + " phút" : ""
          , "0");
      }
    }

    return text;
  }

  // wraps the text into lines and puts the prefix before each line
  public static String prefixLines(String text, String prefix)
  {
    String result = "";

    // FontSet.normal.wrap splits the text to width 95. Because each line is preceded by "\n", the
    // result starts with a newline, and an empty wrap gives "".
    String[] lines = FontSet.normal.wrap(text, 95);
    for (int i = 0; i < lines.length; i++)
    {
      result += "\n" + prefix + lines[i];
    }
    return result;
  }

  /**
   * Shop-style detail text. Any exception is swallowed, so the caller gets whatever text was built
   * before the failure.
   */
  public final String getDetails() {
    String text = "";
    try {
      String[] armorNames = { "Giáp nhẹ", "Giáp nặng", "Giáp vải", "Giáp nặng", "Giáp nhẹ" };


      if (category == 3) {
        String enhanceText = "";

        ItemTemplate template = ImageBank.getItemTemplate(itemId);
        // Item ids 264 to 267 inclusive skip the stat listing and show four percentage or flat
        // bonuses taken from template.attributes.
        if ((itemId < 264) || (itemId > 267))
        {
          if (enhanceLevel > 0)
            enhanceText += "+" + enhanceLevel;
          text += "\n" + template.name;
          text += " " + enhanceText;
          if ((template.modelId < 79) || (template.modelId > 137)) {
            if ((template.type != 13) && (isMountPart(template.type)))
              text += "\n" + armorNames[variant];
          }
          if ((template.modelId > 113) && (template.modelId <= 137) && (template.type != 13))
            text += "\n" + ImageBank.classTitles[variant];
          // A template with no duration is priced in xu with 1000 added per enhance level; a timed
          // one adds the raw enhance level and is priced in Lượng.
          if (template.duration == 0)
            text += "\nGiá: " + Game.formatNumber(template.price + enhanceLevel * 1000) + " xu";
          else {
            text += "\nGiá: " + Game.formatNumber(template.price + enhanceLevel) + " Lượng";
          }
          if (requiredLevel != -1) {
            text += "\nYêu cầu lv: " + requiredLevel;
          }
          text += "\nĐộ bền: " + durability;
          if ((template.classRestriction != -1) && (template.type != 13))
            text += "\nDành cho: " + ItemCatalog.classes[variant][ItemCatalog.selectedIndex].name;
          int[] stats = ImageBank.getStats(level, itemId, template.type);

          // For types 0, 1, 10, 11 and the mount parts, stat 6 is derived from stat 1. With
          // stats[1] = 250, mode 0 gives stats[6] = 250 and stats[1] = 25; any other mode gives
          // stats[6] = 25 and leaves stats[1] at 250.
          if ((template.type < 2) || (template.type == 10) || (template.type == 11) || (isMountPart(template.type)))
            if (statMode == 0) {
              stats[6] = stats[1];

              stats[1] /= 10;

            }
            else {
              stats[6] = (stats[1] / 10);
            }
          for (byte statIndex = 0; statIndex < 10; statIndex++)
          {
            // The row chosen by template.type decides which of the ten stats are printed.
            if (typeFlags[template.type][statIndex])
              text += "\n" + statLabels[statIndex] + ": " + stats[statIndex];
          }
        } else {
          text += template.name;
          text += "\nTấn công tăng: " + template.attributes[0] + "%";
          text += "\nThủ tăng: " + template.attributes[1] + "%";
          text += "\nHP tăng: " + template.attributes[2];
          text += "\nMP tăng: " + template.attributes[3];
        }
        if (template.duration > 0) {
          text += prefixLines("\nThời hạn: " + template.duration + " Phút.", "0");
        }

      }
      // The consumable text replaces, rather than appends to, anything built earlier, and it
      // appears only when showDetail is set.
      if (category == 4)
        if (showDetail) {
          text = ImageBank.consumableInfo[typeIndex].name;
          text += "\nGiá: " + Game.formatNumber(ImageBank.consumableInfo[typeIndex].price) + "$";
          if (ImageBank.consumableInfo[typeIndex].effect >= 80) {
            text += "\nTăng " + ImageBank.consumableInfo[typeIndex].effect + " " + ImageBank.consumableInfo[typeIndex].statName;
          } else if (ImageBank.consumableInfo[typeIndex].effect == 0) {
            text += "\nKhăn đeo dùng khi đánh nhau.";
          } else if (ImageBank.consumableInfo[typeIndex].effect == -1) {
            text += "\nDịch chuyển tức thời về làng.";
          }
          int ownedCount = Game.scene.player.consumableCounts[typeIndex];
          short pendingCount = 0;
          // Scans PlayerData items for the same typeIndex; the quantity of the last match found is
          // used, not a sum.
          for (int i = 0; i < PlayerData.getInstance().items.size(); i++) {
            InventoryItem pending;
            if ((pending = (InventoryItem)PlayerData.getInstance().items.elementAt(i)).typeIndex == typeIndex) {
              pendingCount = pending.quantity;
            }
          }
          if (pendingCount == 0) {
            text += "\nĐang có: " + ownedCount + " cái.";
          }
          else {
            text += "\nĐang có: " + ownedCount + "+" + pendingCount + " cái.";
          }
          // Owned plus pending at or above 999 adds the "(tối đa)" marker.
          if (ownedCount + pendingCount >= 999) {
            text += "\n(tối đa)";
          }
        }
    } catch (Exception ignored) {
    }
    return text;
  }

  /**
   * Compact tooltip without the category check. The maker is always upper-cased with " tạo", gems
   * use their normal colour, and the class line needs variant to be a valid index into
   * ItemCatalog.classes.
   */
  public final String getShortInfo()
  {
    String text = "";
    String suffix;
    suffix = "";
    ItemTemplate template = ImageBank.getItemTemplate(itemId);

    if (enhanceLevel > 0) {
      suffix += " +" + enhanceLevel;
    }
    suffix += " " + kindNames[kindIndex];
    if (gradeIndex > -1)
      suffix += " " + gradeNames[gradeIndex];
    if (systemIndex > -1) {
      suffix += " " + systemNames[systemIndex];
    }
    text += prefixLines(template.name + suffix, String.valueOf(slot));
    if (!maker.equals(""))
      text += "\n0" + maker.toUpperCase() + " tạo";
    if (requiredLevel != -1) {
      text += "\nYêu cầu lv: " + requiredLevel;
    }
    text += "\nĐộ bền: " + durability;
    if (variant != -1) {
      text += "\nDòng: " + ItemCatalog.classes[variant][ItemCatalog.selectedIndex].name;
    }

    for (byte idx = 0; idx < inlays.size(); idx++)
    {
      ItemGem gem = (ItemGem)inlays.elementAt(idx);
      String line = gem.getLabel(variant) + gem.getValue() + (gem.isPercent() ? "%" : "");
      text += prefixLines(line, String.valueOf(gem.getColor(false)));
    }
    if (sellPrice > 0)
    {
      text += "\nGiá bán:\n0" + Game.formatNumber(sellPrice);
    }

    return text;
  }

  /**
   * Returns a new Vector of the ItemList.items entries whose slot equals slotIndex.
   */
  public static Vector listBySlot(int slotIndex) {
    Vector result = new Vector();
    for (int i = 0; i < ItemList.items.size(); i++)
    {
      InventoryItem item;
      if ((item = (InventoryItem)ItemList.items.elementAt(i)).slot == slotIndex) {
        result.addElement(item);
      }
    }
    return result;
  }

  /**
   * Keeps basic items (types below 13) whose slot differs from slotIndex.
   */
  public static Vector listBasicExcept(int slotIndex) {
    Vector result = new Vector();
    for (int i = 0; i < ItemList.items.size(); i++)
    {
      InventoryItem item;
      if (((item = (InventoryItem)ItemList.items.elementAt(i)).slot != slotIndex) && (isBasicItem(ImageBank.getItemTemplate(item.itemId).type)))
        result.addElement(item);
    }
    return result;
  }

  /**
   * The second parameter is not read. Items are kept when they are in the slot, have gradeIndex 1
   * and are mount parts.
   */
  public static Vector listSetItemsBySlot(int slotIndex, int unused) {
    Vector result = new Vector();
    for (int i = 0; i < ItemList.items.size(); i++)
    {
      InventoryItem item;
      if (((item = (InventoryItem)ItemList.items.elementAt(i)).slot == slotIndex) && (item.gradeIndex == 1) && (isMountPart(ImageBank.getItemTemplate(item.itemId).type)))
        result.addElement(item);
    }
    return result;
  }

  /**
   * Keeps items whose attributes[9] is not 1, that are not locked and that have no time limit.
   */
  public static Vector listTradable() {
    Vector result = new Vector();
    for (int i = 0; i < ItemList.items.size(); i++)
    {
      InventoryItem item = (InventoryItem)ItemList.items.elementAt(i);
      if ((!isTypeOne(ImageBank.getItemTemplate(item.itemId).attributes[9])) && (item.locked == 0) && (item.remainingMinutes == 0))
        result.addElement(item);
    }
    return result;
  }

  public static Vector listLowLevelIdle() {
    Vector result = new Vector();
    for (int i = 0; i < ItemList.items.size(); i++)
    {
      InventoryItem item = (InventoryItem)ItemList.items.elementAt(i);
      // Keeps untimed basic items that are at stage 1 or sit in a non-zero slot.
      if ((isBasicItem(ImageBank.getItemTemplate(item.itemId).type)) && (item.remainingMinutes == 0) && ((item.stage == 1) || (item.slot != 0)))
      {
        result.addElement(item);
      }
    }
    return result;
  }

  public static Vector listNonSpecial() {
    Vector result = new Vector();
    for (int i = 0; i < ItemList.items.size(); i++)
    {
      InventoryItem item = (InventoryItem)ItemList.items.elementAt(i);

      if (!isTypeOne(ImageBank.getItemTemplate(item.itemId).attributes[9]))
        result.addElement(item);
    }
    return result;
  }

  /**
   * Draws the template icon at (x, y). Above +12, a 17 by 17 glow offset 9 pixels up and left is
   * drawn, and its phase advances on each call; for example, animFrame 66 becomes 69 and then
   * wraps to 0.
   */
  public final void draw(Graphics graphics, int x, int y)
  {
    ImageLibrary.drawIcon(graphics, ImageBank.getItemTemplate(itemId).iconId, x, y);

    if (enhanceLevel > 12) {
      ImageBank.drawGlow(graphics, x - 9, y - 9, 17, 17, animFrame, glowColors[(enhanceLevel - 13)], 16516369);

      animFrame += 3;

      if (animFrame > 68) animFrame = 0;
    }
  }
}
