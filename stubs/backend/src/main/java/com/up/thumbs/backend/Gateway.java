// Stand-in for the app's gateway (ApiService): the in-memory state and every endpoint's logic.
package com.up.thumbs.backend;

import static java.math.BigDecimal.ZERO;

import com.up.thumbs.backend.Backend.Fail;
import com.up.thumbs.backend.Backend.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Gateway {
    private static final BigDecimal MIN_WITHDRAW = new BigDecimal(100);
    private static final int FEE_PERCENT = 5, MAX_ACCOUNTS = 3, ROSE_PACK = 10, ROSE_PACK_PRICE = 10;
    private static final BigDecimal GST = new BigDecimal("0.18");
    private static final BigDecimal[] COMMISSION = {new BigDecimal("0.10"), new BigDecimal("0.05"), new BigDecimal("0.02")};
    private static final String[] LEVEL_NAMES = {"Bronze", "Silver", "Gold", "Platinum", "Diamond"};
    // per level: tasks, task amount low, high, maximum task income, withdraw limit, commission limit,
    // roses to exchange for it, price, roses in its VIP package
    private static final int[][] LEVELS = {
            {5, 10, 30, 100, 100, 0, 0, 0, 0},
            {5, 20, 60, 2000, 1000, 500, 100, 99, 100},
            {6, 30, 80, 10000, 5000, 2000, 300, 299, 300},
            {6, 50, 120, 50000, 20000, 10000, 600, 599, 600},
            {6, 80, 200, 200000, 50000, 50000, 1000, 999, 1000}};
    private static final String[] TASKS = {"Watch a short video", "Watch a game trailer", "Watch a product video",
            "Watch a music clip", "Watch a travel video", "Watch a news clip"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    interface Handler {
        Object call(Req r, User me);
    }

    static final class User {
        int id, inviter, level = 1, giftable, received;
        String mobile, nickName, avatar, code, channelId;
        BigDecimal balance = ZERO, earned = ZERO, taskEarned = ZERO, commission = ZERO, withdrawn = ZERO, frozen = ZERO;
        final Set<String> done = new HashSet<>();
        final Map<Integer, BigDecimal[]> fromFriends = new HashMap<>();
    }

    static final class Post {
        int id, userId, likes, roses;
        String content;
        long time;
        final Set<Integer> likers = new HashSet<>();
        final List<Msg> msgs = new ArrayList<>();
    }

    static final class Msg {
        int id, userId, postId;
        String content;
        long time;
    }

    static final class Flow {
        int id, userId, type, bizType, bizId, status;
        BigDecimal amount, postBalance;
        String bizName;
        long time;
    }

    static final class Account {
        int id, userId, type;
        boolean isDefault, deleted;
        String name, mobile, email, address, upi, bankCardNo, ifscCode;
        long created, modified;
    }

    static final class Withdrawal {
        int id, userId, accountId, times;
        BigDecimal amount, fee, gst, disbursement;
        String accountNo, accountType, mobile;
        long time;
    }

    static final class Order {
        int id, userId, productId, amount, level, rose, payStatus;
        String code, payMethod;
        long created, payTime;
    }

    final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();
    final Map<Integer, Integer> tracks = new HashMap<>();
    private final Backend backend;
    private final long started = System.currentTimeMillis();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Handler> open = new HashMap<>(), closed = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final List<Post> posts = new ArrayList<>();
    private final List<Flow> flows = new ArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private int msgSeq;

    Gateway(Backend backend) {
        this.backend = backend;
        open.put("app/settings", (r, me) -> m("adSource", backend.adSource));
        open.put("carousel/list", (r, me) -> {
            List<String> out = new ArrayList<>();
            for (int i = flows.size() - 1; i >= 0 && out.size() < 10; i--) {
                Flow f = flows.get(i);
                out.add(user(f.userId).nickName + (f.status == 4 ? " withdrew Rs " : " earned Rs ") + f.amount);
            }
            return out;
        });
        open.put("event/track", (r, me) -> tracks.merge(r.num("eventId"), 1, Integer::sum));
        open.put("sendSmsCode", (r, me) -> {
            String mobile = mobile(r), code = String.format("%06d", rnd.nextInt(1_000_000));
            codes.put(mobile, code);
            System.out.println("[backend] SMS code for " + mobile + ": " + code);
            return null;
        });
        open.put("login", this::login);
        open.put("logout", (r, me) -> {
            if (r.token != null) sessions.remove(r.token);
            r.setCookie = "SESSION=; Path=/; Max-Age=0";
            return null;
        });
        open.put("level/list", (r, me) -> {
            List<Object> out = new ArrayList<>();
            for (int l = 1; l <= LEVELS.length; l++) out.add(level(l));
            return out;
        });
        open.put("product/list", (r, me) -> {
            List<Object> out = new ArrayList<>();
            for (int id = 1; id <= LEVELS.length; id++) out.add(product(id));
            return out;
        });

        closed.put("user/info", (r, me) -> userVO(me, false));
        closed.put("user/setNickName", (r, me) -> {
            me.nickName = r.str("nickName");
            return userVO(me, false);
        });
        closed.put("user/setAvatar", (r, me) -> {
            me.avatar = r.str("avatar");
            return userVO(me, false);
        });
        closed.put("user/profile", (r, me) -> {
            User u = r.opt("userId").isEmpty() ? me : user(r.num("userId"));
            if (u == null) throw new Fail(1, "User not found");
            return m("id", String.valueOf(u.id), "level", u.level, "avatar", u.avatar, "nickName", u.nickName,
                    "directFriends", friends(u, 1).size(), "earned", u.earned,
                    "posts", filter(posts, p -> p.userId == u.id).size(),
                    "giftableRoses", u.giftable, "receivedRoses", u.received);
        });
        closed.put("image/upload", (r, me) -> {
            if (r.file == null) throw new Fail(400, "file is required");
            String name = (files.size() + 1) + (r.fileName.contains(".") ? r.fileName.substring(r.fileName.lastIndexOf('.')) : "");
            files.put(name, r.file);
            fileTypes.put(name, r.fileType);
            return m("url", "http://127.0.0.1:" + backend.port() + "/files/" + name);
        });

        closed.put("post/publish", (r, me) -> {
            Post p = new Post();
            p.content = r.str("content");
            p.id = posts.size() + 1;
            p.userId = me.id;
            p.time = System.currentTimeMillis();
            posts.add(p);
            return post(p, me);
        });
        closed.put("post/list", (r, me) -> {
            String[] sort = r.opt("sort").toLowerCase().split(",");
            Comparator<Post> order = Comparator.comparingInt(p -> p.id);
            if (sort[0].equals("likes") || sort[0].equals("hot")) order = Comparator.<Post>comparingInt(p -> p.likes).thenComparing(order);
            else if (sort[0].equals("roses")) order = Comparator.<Post>comparingInt(p -> p.roses).thenComparing(order);
            else if (sort[0].equals("replies")) order = Comparator.<Post>comparingInt(p -> p.msgs.size()).thenComparing(order);
            List<Post> list = new ArrayList<>(posts);
            list.sort(sort.length > 1 && sort[1].equals("asc") ? order : order.reversed());
            return map(page(list, r), p -> post(p, me));
        });
        closed.put("post/mylist", (r, me) -> map(page(newest(filter(posts, p -> p.userId == me.id)), r), p -> post(p, me)));
        closed.put("post/detail", (r, me) -> post(post(r, "id"), me));
        closed.put("post/thumbUp", (r, me) -> {
            Post p = post(r, "postId");
            if (!p.likers.add(me.id)) throw new Fail(1, "Already liked");
            return ++p.likes;
        });
        closed.put("post/rose", (r, me) -> {
            Post p = post(r, "postId");
            if (me.giftable <= 0) throw new Fail(1, "No giftable roses");
            me.giftable--;
            user(p.userId).received++;
            return ++p.roses;
        });
        closed.put("post/messages", (r, me) -> {
            Post p = post(r, "postId");
            return map(page(newest(p.msgs), r), x -> msg(x, p.msgs.size()));
        });
        closed.put("post/message", (r, me) -> {
            Post p = post(r, "postId");
            Msg x = new Msg();
            x.content = r.str("content");
            x.id = ++msgSeq;
            x.postId = p.id;
            x.userId = me.id;
            x.time = System.currentTimeMillis();
            p.msgs.add(x);
            return msg(x, p.msgs.size());
        });

        closed.put("task/list", (r, me) -> {
            List<Object> out = new ArrayList<>();
            for (int id = 1; id <= LEVELS[me.level - 1][0]; id++)
                out.add(m("id", id, "name", TASKS[id - 1], "profit", profit(me.level, id), "status",
                        me.done.contains(LocalDate.now() + ":" + id) ? 1 : 0, "level", me.level, "unit", "unit-" + id, "itemType", 0));
            return out;
        });
        closed.put("task/done", this::taskDone);
        closed.put("level/exchange", (r, me) -> {
            int level = r.num("level");
            if (level < 1 || level > LEVELS.length || LEVELS[level - 1][6] == 0) throw new Fail(1, "This level cannot be exchanged");
            if (me.level >= level) throw new Fail(1, "You are already " + LEVEL_NAMES[me.level - 1] + " level");
            int cost = LEVELS[level - 1][6], fromReceived = Math.min(cost, me.received);
            if (me.received + me.giftable < cost) throw new Fail(1, "Not enough roses");
            me.received -= fromReceived;
            me.giftable -= cost - fromReceived;
            me.level = level;
            return userVO(me, false);
        });

        String[] boards = {"week", "month", "total"};
        long[] days = {7, 30, 0};
        for (int i = 0; i < boards.length; i++) {
            long since = days[i];
            closed.put("leaderBoard/" + boards[i], (r, me) -> {
                List<Object[]> rows = board(since);
                return map(page(rows, r), row -> leader((User) row[0], (BigDecimal) row[1], rows.indexOf(row) + 1));
            });
            closed.put("leaderBoard/" + boards[i] + "/myself", (r, me) -> {
                List<Object[]> rows = board(since);
                for (int k = 0; k < rows.size(); k++) if (rows.get(k)[0] == me) return leader(me, (BigDecimal) rows.get(k)[1], k + 1);
                return leader(me, ZERO, rows.size() + 1);
            });
        }

        closed.put("userFriend/summary", (r, me) -> {
            BigDecimal earned = ZERO, missed = ZERO;
            for (BigDecimal[] f : me.fromFriends.values()) {
                earned = earned.add(f[0]);
                missed = missed.add(f[1]);
            }
            return m("totalEarnedAmount", earned, "totalMissedAmount", missed, "id", me.id, "level", me.level);
        });
        closed.put("userFriend/list", (r, me) -> {
            int degree = r.num("degree");
            return map(page(newest(friends(me, degree)), r), f -> {
                BigDecimal[] a = me.fromFriends.getOrDefault(f.id, new BigDecimal[]{ZERO, ZERO});
                return m("userId", me.id, "friendUserId", f.id, "degree", degree, "earnedAmount", a[0], "missedAmount", a[1],
                        "nickName", f.nickName, "avatar", f.avatar, "level", f.level, "itemType", 0);
            });
        });

        closed.put("account/info", (r, me) -> m("userId", me.id, "withdraw", me.withdrawn, "earned", me.earned,
                "frozenAmount", me.frozen, "balance", me.balance, "giftableRoses", me.giftable, "receivedRoses", me.received));
        closed.put("account/incomeFlow", (r, me) -> map(page(newest(filter(flows, f -> f.userId == me.id)), r), f -> {
            String t = time(f.time);
            return m("id", String.valueOf(f.id), "userId", String.valueOf(f.userId), "type", f.type,
                    "userAccountId", String.valueOf(f.userId), "amount", f.amount, "bizId", f.bizId, "bizType", f.bizType,
                    "postBalance", f.postBalance, "gmtCreated", t, "gmtModified", t, "bizName", f.bizName, "status", f.status, "itemType", 0);
        }));

        closed.put("withdrawAccount/list", (r, me) -> map(accounts(me), this::account));
        closed.put("withdrawAccount/create", (r, me) -> {
            if (accounts(me).size() >= MAX_ACCOUNTS) throw new Fail(1, "No more than " + MAX_ACCOUNTS);
            Account a = fill(new Account(), r);
            a.id = accounts.size() + 1;
            a.userId = me.id;
            a.created = a.modified;
            a.isDefault = accounts(me).isEmpty();
            accounts.add(a);
            return account(a);
        });
        closed.put("withdrawAccount/update", (r, me) -> account(fill(account(r, me, "id"), r)));
        closed.put("withdrawAccount/remove", (r, me) -> {
            Account a = account(r, me, "id");
            a.deleted = true;
            List<Account> left = accounts(me);
            if (a.isDefault && !left.isEmpty()) left.get(0).isDefault = true;
            a.isDefault = false;
            return null;
        });

        closed.put("withdraw/rules", (r, me) -> m("minimumWithdrawAmount", MIN_WITHDRAW, "balance", me.balance,
                "canWithdraw", me.balance.compareTo(MIN_WITHDRAW) >= 0, "serviceFee", FEE_PERCENT,
                "tooltips", "Minimum Rs " + MIN_WITHDRAW + ". A " + FEE_PERCENT + "% service fee and 18% GST of the fee are deducted."));
        closed.put("withdraw/submit", this::withdraw);
        closed.put("withdraw/list", (r, me) -> map(page(newest(filter(withdrawals, w -> w.userId == me.id)), r), this::withdrawal));

        closed.put("order/place", (r, me) -> {
            Map<String, Object> p = product(r.num("productId"));
            if (p == null) throw new Fail(1, "Product not found");
            Order o = new Order();
            o.id = orders.size() + 1;
            o.code = "ORD" + (started / 1000) + "-" + o.id;
            o.userId = me.id;
            o.productId = (Integer) p.get("id");
            o.amount = ((BigDecimal) p.get("price")).intValue();
            o.level = (Integer) p.get("level");
            o.rose = (Integer) p.get("rose");
            o.created = System.currentTimeMillis();
            orders.add(o);
            return order(o);
        });
        closed.put("order/pay", (r, me) -> {
            int id = r.num("id");
            Order o = id < 1 || id > orders.size() ? null : orders.get(id - 1);
            if (o == null || o.userId != me.id) throw new Fail(1, "Order not found");
            if (o.payStatus == 1) throw new Fail(1, "Order already paid");
            o.payMethod = backend.payMethod;
            boolean razorPay = "RazorPay".equals(o.payMethod);
            String token = UUID.randomUUID().toString().replace("-", "");
            return m("payMethod", o.payMethod, "amount", razorPay ? o.amount * 100 : o.amount, "currency", "INR",
                    "name", product(o.productId).get("name"), "order_id", o.code, "key", razorPay ? "rzp_test_standin" : null,
                    "cftoken", razorPay ? null : token, "stage", razorPay ? null : "TEST",
                    "prefillContact", me.mobile, "prefillEmail", "", "prefillName", me.nickName,
                    "params", razorPay ? null : m("appId", "standin", "customerEmail", "", "customerPhone", me.mobile,
                            "notifyUrl", null, "orderAmount", o.amount, "orderCurrency", "INR", "orderId", o.code));
        });
    }

    Object handle(String path, Req r) {
        User me = r.token == null ? null : user(sessions.getOrDefault(r.token, 0));
        Handler h = open.get(path);
        if (h == null && (h = closed.get(path)) != null && me == null) throw new Fail(401, "Please login first");
        if (h == null) throw new Fail(404, "Unknown endpoint: " + path);
        return h.call(r, me);
    }

    boolean markPaid(String orderNo) {
        for (Order o : orders) {
            if (o.payStatus == 1 || o.payMethod == null || !(o.code.equals(orderNo) || String.valueOf(o.id).equals(orderNo))) continue;
            o.payStatus = 1;
            o.payTime = System.currentTimeMillis();
            User u = user(o.userId);
            u.level = Math.max(u.level, o.level);
            u.giftable += o.rose;
            return true;
        }
        return false;
    }

    private Object login(Req r, User ignored) {
        String mobile = mobile(r), sms = r.str("smsCode"), ref = r.opt("referrerCode");
        if (!sms.equals(codes.get(mobile))) throw new Fail(1, "Invalid verification code");
        User u = users.stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
        boolean register = u == null;
        if (register) {
            User inviter = ref.isEmpty() ? null : users.stream().filter(x -> x.code.equalsIgnoreCase(ref)).findFirst().orElse(null);
            if (!ref.isEmpty() && inviter == null) throw new Fail(1, "Invalid referrer code");
            User n = u = new User();
            n.id = users.size() + 1;
            n.mobile = mobile;
            n.nickName = "User" + mobile.substring(6);
            n.inviter = inviter == null ? 0 : inviter.id;
            n.channelId = r.opt("channelId");
            do n.code = Integer.toString(0x10000000 + rnd.nextInt(0x60000000), 36).toUpperCase();
            while (users.stream().anyMatch(x -> x.code.equals(n.code)));
            users.add(n);
        }
        codes.remove(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, u.id);
        r.setCookie = "SESSION=" + token + "; Path=/; HttpOnly";
        return userVO(u, register);
    }

    private Object taskDone(Req r, User me) {
        int id = r.num("taskId");
        int[] l = LEVELS[me.level - 1];
        if (id < 1 || id > l[0]) throw new Fail(1, "This task is not open to your level");
        String key = LocalDate.now() + ":" + id;
        if (me.done.contains(key)) throw new Fail(1, "Task already done today");
        BigDecimal room = new BigDecimal(l[3]).subtract(me.taskEarned);
        if (room.signum() <= 0) throw new Fail(1, "Your mission earning has reached the upper limit of Rs " + l[3]
                + ", you can earn more by upgrading members");
        BigDecimal reward = profit(me.level, id).min(room);
        me.done.add(key);
        me.taskEarned = me.taskEarned.add(reward);
        credit(me, reward, 1, id, TASKS[id - 1]);
        User a = user(me.inviter);
        for (int d = 0; a != null && d < COMMISSION.length; d++, a = user(a.inviter)) {
            // a friend's task pays each inviter up the chain, within the inviter's level and commission limit
            BigDecimal due = reward.multiply(COMMISSION[d]).setScale(2, RoundingMode.HALF_UP);
            BigDecimal got = a.level < me.level ? ZERO : due.min(new BigDecimal(LEVELS[a.level - 1][5]).subtract(a.commission).max(ZERO));
            BigDecimal[] f = a.fromFriends.computeIfAbsent(me.id, k -> new BigDecimal[]{ZERO, ZERO});
            f[0] = f[0].add(got);
            f[1] = f[1].add(due.subtract(got));
            if (got.signum() > 0) {
                a.commission = a.commission.add(got);
                credit(a, got, 2, me.id, "Commission from " + me.nickName);
            }
        }
        return m("taskId", id, "reward", reward);
    }

    private Object withdraw(Req r, User me) {
        Account a = account(r, me, "withdrawAccountId");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.str("amount")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(400, "Bad amount");
        }
        if (amount.compareTo(MIN_WITHDRAW) < 0) throw new Fail(1, "Withdrawal amount below the minimum limit");
        if (amount.compareTo(me.balance) > 0) throw new Fail(1, "Amount exceeds maximum withdrawable amount");
        int limit = LEVELS[me.level - 1][4];
        if (amount.compareTo(new BigDecimal(limit)) > 0) throw new Fail(1, "A " + LEVEL_NAMES[me.level - 1] + " member can withdraw at most Rs " + limit);
        Withdrawal w = new Withdrawal();
        w.id = withdrawals.size() + 1;
        w.userId = me.id;
        w.accountId = a.id;
        w.accountNo = a.type == 1 ? a.upi : a.bankCardNo;
        w.accountType = a.type == 1 ? "UPI" : "BANK";
        w.mobile = a.mobile;
        w.amount = amount;
        // the app's rule: GST from the unrounded fee, each figure rounded to 2 places at the end
        BigDecimal fee = amount.multiply(new BigDecimal(FEE_PERCENT)).movePointLeft(2), gst = fee.multiply(GST);
        w.fee = fee.setScale(2, RoundingMode.HALF_UP);
        w.gst = gst.setScale(2, RoundingMode.HALF_UP);
        w.disbursement = amount.subtract(fee).subtract(gst).setScale(2, RoundingMode.HALF_UP);
        w.times = filter(withdrawals, x -> x.userId == me.id).size() + 1;
        w.time = System.currentTimeMillis();
        withdrawals.add(w);
        me.balance = me.balance.subtract(amount);
        me.withdrawn = me.withdrawn.add(amount);
        me.frozen = me.frozen.add(amount);
        flow(me, 2, amount, 3, w.id, "Withdrawal", 4);
        return withdrawal(w);
    }

    private void credit(User u, BigDecimal amount, int bizType, int bizId, String bizName) {
        u.balance = u.balance.add(amount);
        u.earned = u.earned.add(amount);
        flow(u, 1, amount, bizType, bizId, bizName, 1);
    }

    private void flow(User u, int type, BigDecimal amount, int bizType, int bizId, String bizName, int status) {
        Flow f = new Flow();
        f.id = flows.size() + 1;
        f.userId = u.id;
        f.type = type;
        f.amount = amount;
        f.bizType = bizType;
        f.bizId = bizId;
        f.bizName = bizName;
        f.status = status;
        f.postBalance = u.balance;
        f.time = System.currentTimeMillis();
        flows.add(f);
    }

    /** Users by earnings (income flows) in the last {@code days} days (0 = all time), highest first. */
    private List<Object[]> board(long days) {
        long since = days == 0 ? 0 : System.currentTimeMillis() - days * 86_400_000L;
        Map<Integer, BigDecimal> sums = new HashMap<>();
        for (Flow f : flows) if (f.type == 1 && f.time >= since) sums.merge(f.userId, f.amount, BigDecimal::add);
        List<Object[]> rows = new ArrayList<>();
        sums.forEach((id, sum) -> rows.add(new Object[]{user(id), sum}));
        rows.sort(Comparator.<Object[], BigDecimal>comparing(x -> (BigDecimal) x[1]).reversed().thenComparingInt(x -> ((User) x[0]).id));
        return rows;
    }

    /** Users whose inviter chain reaches {@code u} in exactly {@code degree} steps. */
    private List<User> friends(User u, int degree) {
        return filter(users, x -> {
            User a = x;
            for (int d = 0; d < degree && a != null; d++) a = user(a.inviter);
            return a == u;
        });
    }

    private List<Account> accounts(User me) {
        return filter(accounts, a -> a.userId == me.id && !a.deleted);
    }

    private Account account(Req r, User me, String key) {
        int id = r.num(key);
        for (Account a : accounts(me)) if (a.id == id) return a;
        throw new Fail(1, "Withdraw account not found");
    }

    private Account fill(Account a, Req r) {
        a.type = r.num("type");
        if (a.type != 1 && a.type != 2) throw new Fail(1, "Unknown account type");
        a.name = r.str("name");
        a.mobile = r.opt("mobile");
        a.email = r.opt("email");
        a.address = r.opt("address");
        a.upi = a.type == 1 ? r.str("upi") : null;
        a.bankCardNo = a.type == 2 ? r.str("bankCardNo") : null;
        a.ifscCode = a.type == 2 ? r.str("ifscCode") : null;
        a.modified = System.currentTimeMillis();
        return a;
    }

    private Post post(Req r, String key) {
        int id = r.num(key);
        if (id < 1 || id > posts.size()) throw new Fail(1, "Post not found");
        return posts.get(id - 1);
    }

    private User user(int id) {
        return id < 1 || id > users.size() ? null : users.get(id - 1);
    }

    private static String mobile(Req r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("\\d{10}")) throw new Fail(1, "Please enter a 10-digit mobile number");
        return mobile;
    }

    private static BigDecimal profit(int level, int task) {
        int[] l = LEVELS[level - 1];
        return new BigDecimal(l[1] + (l[2] - l[1]) * (task - 1) / Math.max(1, l[0] - 1));
    }

    private Map<String, Object> userVO(User u, boolean register) {
        User inviter = user(u.inviter);
        return m("id", u.id, "mobile", u.mobile, "avatar", u.avatar, "nickName", u.nickName,
                "referrer", inviter == null ? null : inviter.nickName, "referrerCode", u.code, "level", u.level, "register", register);
    }

    private Map<String, Object> post(Post p, User viewer) {
        User a = user(p.userId);
        String t = time(p.time);
        return m("id", String.valueOf(p.id), "publishUserId", String.valueOf(p.userId), "userNickName", a.nickName,
                "userAvatar", a.avatar, "userLevel", a.level, "content", p.content, "likes", p.likes, "replies", p.msgs.size(),
                "roses", p.roses, "deleted", 0, "thumbUp", p.likers.contains(viewer.id), "gmtCreated", t, "gmtModified", t, "itemType", 0);
    }

    private Map<String, Object> msg(Msg x, int total) {
        User a = user(x.userId);
        String t = time(x.time);
        return m("id", String.valueOf(x.id), "userId", String.valueOf(x.userId), "postId", String.valueOf(x.postId),
                "content", x.content, "gmtCreated", t, "gmtModified", t, "deleted", 0, "userAvatar", a.avatar,
                "userLevel", a.level, "userNickName", a.nickName, "total", total);
    }

    private Map<String, Object> level(int level) {
        int[] l = LEVELS[level - 1];
        BigDecimal daily = ZERO;
        for (int t = 1; t <= l[0]; t++) daily = daily.add(profit(level, t));
        return m("id", level, "level", level, "name", LEVEL_NAMES[level - 1], "taskQuantity", l[0], "taskAmountLow", l[1],
                "taskAmountHigh", l[2], "dailyIncome", daily.toString(), "withdrawLimit", String.valueOf(l[4]),
                "maximumIncome", String.valueOf(l[3]), "commissionLimit", String.valueOf(l[5]),
                "gmtCreated", time(started), "gmtModified", time(started), "deleted", 0, "exchangeRose", l[6], "price", l[7]);
    }

    /** Product 1 is a rose pack; products 2..5 are the VIP packages of levels 2..5. */
    private static Map<String, Object> product(int id) {
        if (id < 1 || id > LEVELS.length) return null;
        int rose = id == 1 ? ROSE_PACK : LEVELS[id - 1][8];
        return m("id", id, "type", id == 1 ? 1 : 2, "name", id == 1 ? "Rose X" + rose : LEVEL_NAMES[id - 1] + " VIP",
                "price", new BigDecimal(id == 1 ? ROSE_PACK_PRICE : LEVELS[id - 1][7]), "level", id == 1 ? 0 : id,
                "rose", rose, "gift", "Rose X" + rose, "itemType", 0);
    }

    private Map<String, Object> order(Order o) {
        User u = user(o.userId);
        return m("id", o.id, "gmtCreated", time(o.created), "gmtModified", time(o.created), "amount", o.amount,
                "level", o.level, "rose", o.rose, "payAmount", o.amount, "code", o.code, "userId", o.userId,
                "mobile", u.mobile, "channelId", u.channelId.matches("\\d{1,9}") ? Integer.parseInt(u.channelId) : 0,
                "productId", o.productId, "deliverStatus", o.payStatus, "deliverTime", null, "payMethod", o.payMethod,
                "payTime", null, "payStatus", o.payStatus);
    }

    private Map<String, Object> account(Account a) {
        String t = time(a.modified);
        return m("id", a.id, "userId", a.userId, "type", a.type, "mobile", a.mobile, "name", a.name,
                "bankCardNo", a.bankCardNo, "ifscCode", a.ifscCode, "accountNo", a.type == 1 ? a.upi : a.bankCardNo,
                "upi", a.upi, "email", a.email, "address", a.address, "isDefault", a.isDefault ? 1 : 0, "deleted", 0,
                "gmtCreated", time(a.created), "gmtModified", t);
    }

    private Map<String, Object> withdrawal(Withdrawal w) {
        String t = time(w.time);
        return m("id", String.valueOf(w.id), "userId", String.valueOf(w.userId), "userAccountId", String.valueOf(w.userId),
                "withdrawAccountId", String.valueOf(w.accountId), "payoutOrderNo", "WD" + (started / 1000) + "-" + w.id, "remark", null,
                "status", 1, "times", w.times, "amount", w.amount, "beneficiaryId", String.valueOf(w.accountId),
                "withdrawAccount", w.accountNo, "withdrawAccountType", w.accountType, "mobile", w.mobile,
                "disbursement", w.disbursement, "serviceFee", w.fee, "gstFee", w.gst, "failMessage", null,
                "gmtCreated", t, "gmtModified", t, "itemType", 0);
    }

    private Map<String, Object> leader(User u, BigDecimal amount, int rank) {
        return m("userId", u.id, "userNickName", u.nickName, "userLevel", u.level,
                "amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(), "userAvatar", u.avatar, "rank", rank, "itemType", 0);
    }

    private static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(TIME);
    }

    private static <T> List<T> page(List<T> list, Req r) {
        int page = Math.max(1, r.num("page", 1)), size = r.num("size", 20);
        if (size <= 0) size = 20;
        int from = (int) Math.min(list.size(), (long) (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static <T> List<T> newest(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private static <T> List<Object> map(List<T> list, Function<T, Object> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
