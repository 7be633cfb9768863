// Stand-in for the app's backend, which can't be had: the REST API under /api/ (every path of
// webservice/APIService.java), the uploaded images, and the Socket.IO chat server, all on one
// port. State lives in memory and starts from data.json (categories with their titles per
// language, the store and sample categories, pay cards); users, listings, chats, samples and
// stores come from the app's own calls.
// Start: node server.js <port>   (0 picks a free port; prints "listening <port>" when ready).
'use strict';
const http = require('http');
const fs = require('fs');
const os = require('os');
const path = require('path');
const Busboy = require('busboy');
const { Server } = require('socket.io');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));
const uploadDir = fs.mkdtempSync(path.join(os.tmpdir(), 'marketplace-uploads-'));
const PAGE = 20, REWARD = 100, PENALTY = 50, ICONS = 'uploads/images/icon/';

const db = { users: [], locations: [], listings: [], favorites: [], chats: [], messages: [], samples: [],
  sampleRequests: [], stores: [], storeProducts: [], payouts: [] };
const ids = {};
const nextId = table => (ids[table] = (ids[table] || 0) + 1);

// ---------------------------------------------------------------- helpers
const int = v => parseInt(v, 10) || 0;
const str = v => (v === undefined || v === null ? '' : String(v));
const now = () => new Date().toISOString().slice(0, 19).replace('T', ' ');
const result = (error, message) => ({ result: { error, message } });
const page = (rows, offset) => rows.slice(Math.max(int(offset), 0), Math.max(int(offset), 0) + PAGE);
const newest = rows => rows.slice().sort((a, b) => b.id - a.id);
const byId = (table, id) => db[table].find(r => r.id === int(id));
const abs = (base, p) => (!p ? '' : /^https?:/.test(p) ? p : base + p);
const localized = (titles, languageId) => titles[int(languageId) - 1] || titles[0];
const userByEmail = email => db.users.find(u => u.email.toLowerCase() === str(email).trim().toLowerCase());
const pairs = (images, base) => images.flatMap(i => [String(i.id), base === undefined ? i.path : base + i.path]);

function save(file, dir, stem) {
  const ext = path.extname(file.filename || '').slice(1).replace(/\W/g, '') || 'jpg';
  const name = `${stem}_${nextId('file')}.${ext}`;
  fs.mkdirSync(path.join(uploadDir, dir), { recursive: true });
  fs.writeFileSync(path.join(uploadDir, dir, name), file.data);
  return `uploads/${dir}/${name}`;
}
const addImages = (owner, files, dir) =>
  files.forEach(f => owner.images.push({ id: nextId('image'), path: save(f, dir, `${owner.id}`) }));
const removeImage = (owner, imageId) => {
  const i = owner ? owner.images.findIndex(im => im.id === int(imageId)) : -1;
  return i >= 0 && owner.images.splice(i, 1).length === 1;
};

// ---------------------------------------------------------------- answers
function userAnswer(error, message, u, base) {
  const answer = { error, message };
  if (u) {
    answer.userInfo = { customer_id: String(u.id), full_name: u.full_name, email: u.email, country: u.country,
      city: u.city, avatar: abs(base, u.avatar), score: String(u.score), latitude: u.latitude,
      longitude: u.longitude, source: u.source };
  }
  return { UserInfoResponse: answer };
}

function product(l) {
  return { listing_id: l.id, customer_id: l.customer_id, location_id: l.location_id, category_id: l.category_id,
    sold: l.sold, title: l.title, description: l.description, city: l.city, created_at: l.created_at,
    updated_at: l.updated_at, slug: `${l.title.toLowerCase().replace(/[^a-z0-9]+/g, '-')}-${l.id}`,
    status: l.sold ? 'gone' : 'listed', hide_email: '0', hide_phone: '0', images: pairs(l.images) };
}
const products = rows => ({ products: rows.map(product) });
const listed = () => newest(db.listings.filter(l => !l.sold));

const category = (c, lang, base) => ({ category_id: c.id, category_title: localized(c.titles, lang), category_icon: base + ICONS + c.icon });
const serviceCategory = (c, lang, base) => ({ category_id: c.id, title: localized(c.titles, lang), icon: base + ICONS + c.icon });

const sample = (s, base) => ({ id: s.id, name: s.name, description: s.description, details: s.details,
  link: `${base}samples/${s.id}`, category_id: s.category_id, images: pairs(s.images, base), created_at: s.created_at });
const samples = (rows, base) => ({ samples: rows.map(s => sample(s, base)) });

const store = (s, base) => ({ id: s.id, name: s.name, description: s.description, address: s.address,
  phone: s.phone, website: s.website, picture: abs(base, s.picture) });
const storeAnswer = (error, message, rows, base) => ({ error, message, stores: rows.map(s => store(s, base)) });

function storeProduct(p, lang, base) {
  const c = data.serviceCategories.find(sc => sc.id === p.category_id);
  return { id: p.id, store_id: p.store_id, category_id: p.category_id, category_title: c ? localized(c.titles, lang) : '',
    name: p.name, description: p.description, images: pairs(p.images, base), created_at: p.created_at, updated_at: p.updated_at };
}
const storeProducts = (rows, lang, base) => ({ storeProducts: rows.map(p => storeProduct(p, lang, base)) });

const unread = (chat, userId) => db.messages.filter(m => m.chat_id === chat.id && m.receiver === userId && !m.read && !m.blocked).length;
function chatRoom(chat, userId, base) {
  const otherId = chat.users[0] === userId ? chat.users[1] : chat.users[0];
  const other = byId('users', otherId) || {};
  const l = byId('listings', chat.listing_id) || { images: [], title: '', description: '', sold: 0 };
  return { chat_id: chat.id, remote_user_id: otherId, remote_user_blocked: !!chat.blocked[userId],
    is_provider: l.customer_id === userId, listing_id: chat.listing_id, listing_location_id: l.location_id || 0,
    listing_category_id: l.category_id || 0, listing_title: l.title, listing_description: l.description,
    listing_status: l.sold ? 'gone' : 'listed', listing_sold: l.sold, listing_image: l.images.length ? l.images[0].path : '',
    delivered_unread_msg_count: unread(chat, userId), customer_id: otherId, customer_full_name: str(other.full_name),
    customer_email: str(other.email), customer_avatar: abs(base, other.avatar), customer_source: str(other.source),
    customer_latitude: str(other.latitude), customer_longitude: str(other.longitude) };
}
const message = m => ({ message_id: m.id, chat_id: m.chat_id, message: m.message, msg_sender_id: m.sender,
  msg_receiver_id: m.receiver, is_delivered: m.delivered, is_read: m.read, message_date: m.date });

function ownListing(f) {
  const l = byId('listings', f.listing_id), u = userByEmail(f.email);
  return l && u && l.customer_id === u.id ? l : null;
}
function changeUser(f, change) {
  const u = userByEmail(f.email);
  if (!u) return result(true, 'User not found');
  return change(u) || result(false, 'Your profile has been updated');
}
function changeScore(userId, delta, message) {
  const u = byId('users', userId);
  if (!u) return result(true, 'User not found');
  u.score = Math.max(0, u.score + delta);
  return result(false, message);
}
function chatOf(f) {
  const chat = byId('chats', f.chat_id);
  return chat && chat.users.includes(int(f.user_id)) ? chat : null;
}
function updateSample(f, c) {
  const s = byId('samples', f.sample_id);
  if (!s || s.user_id !== int(f.user_id)) return result(true, 'Sample not found');
  Object.assign(s, { name: str(f.name), details: str(f.details), description: str(f.description), category_id: int(f.category_id) });
  addImages(s, c.files, 'samples');
  return result(false, 'Sample updated');
}
function updateStoreProduct(f, c) {
  const p = byId('storeProducts', f.product_id);
  if (!p || p.store_id !== int(f.store_id)) return result(true, 'Product not found');
  Object.assign(p, { category_id: int(f.category_id), name: str(f.name), description: str(f.description), updated_at: now() });
  addImages(p, c.files, 'products');
  return result(false, 'Product updated');
}
const website = w => (!w || /^[a-z][\w+.-]*:/i.test(w) ? str(w) : 'http://' + w);

// ---------------------------------------------------------------- REST: path -> (fields, context) -> answer
const routes = {
  'login.php': (f, c) => {
    const u = userByEmail(f.email);
    return u && u.password === str(f.password) ? userAnswer(false, 'Welcome', u, c.base)
      : userAnswer(true, 'Wrong email or password');
  },
  'register.php': (f, c) => {
    const google = f.source === 'google';
    const email = str(f.email || (google ? f.password : '')).trim();
    if (!email) return userAnswer(true, 'Email is required');
    const old = userByEmail(email);
    if (old) return google ? userAnswer(false, 'Welcome back', old, c.base) : userAnswer(true, 'This email is already registered');
    const u = { id: nextId('users'), full_name: str(f.full_name) || email.split('@')[0], email, password: str(f.password),
      avatar: ['avatar', 'null', ''].includes(str(f.avatar)) ? '' : f.avatar, score: 0,
      latitude: str(f.latitude) || '0.0', longitude: str(f.longitude) || '0.0', country: str(f.country),
      city: str(f.city), source: google ? 'google' : 'phone' };
    db.users.push(u);
    return userAnswer(false, 'Your account has been created', u, c.base);
  },
  'userInfo.php': (f, c) => {
    const u = byId('users', f.customer_id);
    return u ? userAnswer(false, '', u, c.base) : userAnswer(true, 'User not found');
  },
  'updateName.php': f => changeUser(f, u => { u.full_name = str(f.full_name); }),
  'updatePassword.php': f => changeUser(f, u => { u.password = str(f.password); }),
  'updateEmail.php': f => changeUser(f, u => {
    const taken = userByEmail(f.new_email);
    if (!str(f.new_email).includes('@') || (taken && taken !== u)) return result(true, 'This email can not be used');
    u.email = str(f.new_email).trim();
  }),
  'updateLocation.php': f => changeUser(f, u => {
    Object.assign(u, { latitude: str(f.latitude), longitude: str(f.longitude), city: str(f.city), country: str(f.country) });
  }),
  'uploadUserAvatar.php': (f, c) => {
    const u = userByEmail(f.email);
    if (!u || !c.files.length) return { result: { error: true, message: 'Avatar not saved', image_url: '' } };
    u.avatar = save(c.files[0], 'avatars', `${u.id}`);
    return { result: { error: false, message: 'Your avatar has been updated', image_url: c.base + u.avatar } };
  },

  'listingLimited.php': f => products(page(listed(), f.offset)),
  'listingWithCategoryLimited.php': f => products(page(listed().filter(l => l.category_id === int(f.category_id)), f.offset)),
  'searchListing.php': f => products(page(listed().filter(l => l.title.toLowerCase().includes(str(f.title).toLowerCase())), f.offset)),
  'listingLimitedFilter.php': f => {
    const days = int(f.posted), city = str(f.cityName);
    const cats = ['', 'categoryIds'].includes(str(f.categoryIds)) ? null : str(f.categoryIds).split('^').map(int);
    return products(page(listed().filter(l => (!days || Date.now() - l.created < days * 86400000)
      && (['', 'city', 'cityName'].includes(city) || l.city.toLowerCase() === city.toLowerCase())
      && (!cats || cats.includes(l.category_id))), f.offset));
  },
  'customerListing.php': f => products(listed().filter(l => l.customer_id === int(f.customer_id))),
  'getMyProducts.php': f => products(newest(db.listings.filter(l => l.customer_id === int(f.customer_id)))),
  'getListingDetail.php': f => {
    const l = byId('listings', f.listing_id);
    return { product: l ? product(l) : null };
  },
  'getCategoryWithLanguage.php': (f, c) => ({ categories: data.categories.map(x => category(x, f.language_id, c.base)) }),
  'getLocationInfo.php': f => {
    const loc = byId('locations', f.location_id) || {};
    return { locationInfo: { city: str(loc.city), country: str(loc.country), latitude: str(loc.latitude), longitude: str(loc.longitude) } };
  },
  'addNewProduct.php': (f, c) => {
    const u = userByEmail(f.email);
    if (!u) return { newProduct: { result: { error: true, message: 'Please log in first' }, last_id: 0 } };
    const loc = { id: nextId('locations'), city: str(f.city), country: str(f.country), latitude: str(f.latitude), longitude: str(f.longitude) };
    db.locations.push(loc);
    const l = { id: nextId('listings'), customer_id: u.id, location_id: loc.id, category_id: int(f.category_id), sold: 0,
      title: '', description: '', city: loc.city, created: Date.now(), created_at: now(), updated_at: now(), images: [] };
    addImages(l, c.files, 'listings');
    db.listings.push(l);
    return { newProduct: { result: { error: false, message: 'Your product has been posted' }, last_id: l.id } };
  },
  'uploadImagesForListing.php': (f, c) => {
    const l = ownListing(f);
    if (!l) return result(true, 'Product not found');
    Object.assign(l, { title: str(f.title), description: str(f.description), updated_at: now() });
    addImages(l, c.files, 'listings');
    return result(false, c.files.length ? 'Photo uploaded' : 'Product updated');
  },
  'DeletePhoto.php': f => (int(f.image_id) && removeImage(byId('listings', f.listing_id), f.image_id)
    ? result(false, 'Photo deleted') : result(true, 'This photo is not on the server')),
  'listingGone.php': f => {
    const l = ownListing(f);
    if (!l) return result(true, 'Product not found');
    Object.assign(l, { sold: int(f.sold) ? 1 : 0, updated_at: now() });
    return result(false, l.sold ? 'Marked as gone' : 'Listed again');
  },

  'insertFavorite.php': f => {
    const userId = int(f.customer_id), listingId = int(f.listing_id);
    if (!byId('users', userId) || !byId('listings', listingId)) return result(true, 'Product not found');
    if (!db.favorites.some(x => x.customer_id === userId && x.listing_id === listingId)) {
      db.favorites.push({ id: nextId('favorites'), customer_id: userId, listing_id: listingId });
    }
    return result(false, 'Added to favourites');
  },
  'deleteFavorite.php': f => {
    const i = db.favorites.findIndex(x => x.customer_id === int(f.customer_id) && x.listing_id === int(f.listing_id));
    if (i < 0) return result(true, 'Not in your favourites');
    db.favorites.splice(i, 1);
    return result(false, 'Removed from favourites');
  },
  'getFavoriteList.php': f => ({ favorites: newest(db.favorites.filter(x => x.customer_id === int(f.customer_id)))
    .map(x => ({ listing_id: String(x.listing_id), customer_id: String(x.customer_id), product: product(byId('listings', x.listing_id)) })) }),

  'insertUserOnlyReward.php': f => changeScore(f.user_id, REWARD, `You earned ${REWARD} points`),
  'insertUserReward.php': f => changeScore(f.user_id, REWARD, `You earned ${REWARD} points`),
  'reduceUserRewarded.php': f => changeScore(f.user_id, -PENALTY, `${PENALTY} points were taken off`),
  'cashOutPayCardsCategory.php': (f, c) => ({ payCategories: data.payCards.map(p => ({ id: String(p.id), name: p.name, icon_url: c.base + ICONS + p.icon })) }),
  'cashOutUserRequest.php': f => {
    const u = byId('users', f.customer_id), amount = int(f.cash_out_pay);
    const answer = (error, message) => ({ result: { error, message, credit: u ? u.score : 0 } });
    if (!u) return answer(true, 'User not found');
    if (!data.payCards.some(p => p.id === int(f.pay_category_id))) return answer(true, 'Please select your card');
    if (amount <= 0 || amount > u.score) return answer(true, 'You do not have enough points');
    u.score -= amount;
    db.payouts.push({ id: nextId('payouts'), customer_id: u.id, points: amount, card: str(f.cash_out_card), pay_category_id: int(f.pay_category_id), created_at: now() });
    return answer(false, 'Your request has been sent');
  },

  'getChatRoom.php': (f, c) => {
    const userId = int(f.user_id);
    const rooms = db.chats.filter(x => x.users.includes(userId) && !x.deleted[userId]).sort((a, b) => b.last - a.last);
    return { chatRooms: rooms.map(x => chatRoom(x, userId, c.base)) };
  },
  'getChatRoomMessages.php': f => {
    const chat = chatOf(f), userId = int(f.user_id);
    const rows = chat ? db.messages.filter(m => m.chat_id === chat.id && !(m.blocked && m.receiver === userId)) : [];
    rows.forEach(m => { if (m.receiver === userId) m.read = m.delivered = true; });
    return { messages: rows.map(message) };
  },
  'ChatRoomBlock.php': f => {
    const chat = chatOf(f);
    if (!chat) return result(true, 'Chat not found');
    chat.blocked[int(f.user_id)] = true;
    return result(false, 'User blocked');
  },
  'ChatRoomDelete.php': f => {
    const chat = chatOf(f);
    if (!chat) return result(true, 'Chat not found');
    chat.deleted[int(f.user_id)] = true;
    return result(false, 'Chat deleted');
  },

  'sample/getSamples.php': (f, c) => samples(page(newest(db.samples), f.offset), c.base),
  'sample/getSamplesWithCategory.php': (f, c) => samples(page(newest(db.samples.filter(s => s.category_id === int(f.category_id))), f.offset), c.base),
  'sample/getSampleRelated.php': (f, c) => page(newest(db.samples.filter(s => s.category_id === int(f.category_id))), f.offset).map(s => sample(s, c.base)),
  'sample/getUserSamples.php': (f, c) => samples(page(newest(db.samples.filter(s => s.user_id === int(f.user_id))), f.offset), c.base),
  'sample/getSampleCategories.php': (f, c) => ({
    categories: data.serviceCategories.map(x => category(x, f.language_id, c.base)),
    serviceCategories: data.serviceCategories.map(x => serviceCategory(x, f.language_id, c.base)) }),
  'sample/insertSample.php': (f, c) => {
    if (!byId('users', f.user_id)) return result(true, 'Please log in first');
    const s = { id: nextId('samples'), user_id: int(f.user_id), name: str(f.name), details: str(f.details),
      description: str(f.description), category_id: int(f.category_id), images: [], created_at: now() };
    addImages(s, c.files, 'samples');
    db.samples.push(s);
    return result(false, 'Your sample has been added');
  },
  'sample/updateSample.php': updateSample,
  'sample/deleteSamplePhoto.php': f => (removeImage(byId('samples', f.sample_id), f.image_id)
    ? result(false, 'Photo deleted') : result(true, 'Photo not found')),
  'sample/insertSampleRequests.php': f => {
    if (!byId('samples', f.sample_id)) return result(true, 'Sample not found');
    db.sampleRequests.push({ id: nextId('sampleRequests'), ...f, created_at: now() });
    return result(false, 'Your request has been sent');
  },

  'getStores.php': (f, c) => storeAnswer(false, '', page(newest(db.stores), f.offset), c.base),
  'getUserStores.php': (f, c) => {
    const rows = newest(db.stores.filter(s => s.user_id === int(f.user_id)));
    return storeAnswer(!rows.length, rows.length ? '' : 'You have no store yet', rows, c.base);
  },
  'service/getStoresWithCategory.php': (f, c) => page(newest(db.stores.filter(s =>
    db.storeProducts.some(p => p.store_id === s.id && p.category_id === int(f.category_id)))), f.offset).map(s => store(s, c.base)),
  'getStoreCategory.php': (f, c) => ({ categories: data.serviceCategories.map(x => category(x, f.language_id, c.base)) }),
  'service/getStoreCategory.php': (f, c) => data.serviceCategories.map(x => serviceCategory(x, f.language_id, c.base)),
  'insertStore.php': (f, c) => {
    if (!byId('users', f.user_id)) return storeAnswer(true, 'Please log in first', [], c.base);
    const s = { id: nextId('stores'), user_id: int(f.user_id), name: str(f.name), description: str(f.description),
      address: str(f.address), phone: str(f.phone), website: website(f.website), picture: '' };
    if (c.files.length) s.picture = save(c.files[0], 'stores', `${s.id}`);
    db.stores.push(s);
    return storeAnswer(false, 'Your store has been created', [s], c.base);
  },
  'updateStore.php': f => {
    const s = byId('stores', f.store_id);
    if (!s) return result(true, 'Store not found');
    Object.assign(s, { name: str(f.name), description: str(f.description), address: str(f.address), phone: str(f.phone), website: website(f.website) });
    return result(false, 'Your store has been updated');
  },
  'updateStoreIcon.php': (f, c) => {
    const s = byId('stores', f.store_id);
    if (!s || !c.files.length) return result(true, 'Store icon not saved');
    s.picture = save(c.files[0], 'stores', `${s.id}`);
    return result(false, 'Your store icon has been updated');
  },
  'insertStoreProduct.php': (f, c) => {
    if (!byId('stores', f.store_id)) return result(true, 'Store not found');
    const p = { id: nextId('storeProducts'), store_id: int(f.store_id), category_id: int(f.category_id), name: str(f.name),
      description: str(f.description), images: [], created_at: now(), updated_at: now() };
    addImages(p, c.files, 'products');
    db.storeProducts.push(p);
    return result(false, 'Your product has been added');
  },
  'getStoreProducts.php': (f, c) => storeProducts(page(newest(db.storeProducts.filter(p => p.store_id === int(f.store_id))), f.offset), f.language_id, c.base),
  'getStoreRelatedProducts.php': (f, c) => storeProducts(page(newest(db.storeProducts.filter(p => p.category_id === int(f.category_id))), f.offset), 1, c.base),
  'uploadImagesForStoreProduct.php': updateStoreProduct,
  'storeDeleteProduct.php': f => {
    const i = db.storeProducts.findIndex(p => p.id === int(f.product_id) && p.store_id === int(f.store_id));
    if (i < 0) return result(true, 'Product not found');
    db.storeProducts.splice(i, 1);
    return result(false, 'Product deleted');
  },
  'storeDeleteProductPhoto.php': f => (removeImage(byId('storeProducts', f.product_id), f.image_id)
    ? result(false, 'Photo deleted') : result(true, 'Photo not found')),
};

// ---------------------------------------------------------------- HTTP
// Multipart fields that Retrofit's Gson converter wrote (application/json) arrive JSON-quoted.
function fieldValue(value, mimeType) {
  if (mimeType !== 'application/json' || !/^".*"$/s.test(value)) return value;
  try { return JSON.parse(value); } catch (e) { return value.slice(1, -1); }
}

function readBody(req, callback) {
  const fields = {}, files = [];
  let called = false;
  const done = (...args) => { if (!called) { called = true; callback(...args); } };
  if (/^multipart\//i.test(req.headers['content-type'] || '')) {
    let bb;
    try { bb = Busboy({ headers: req.headers }); } catch (e) { return done(e); }
    bb.on('field', (name, value, info) => { fields[name] = fieldValue(value, info.mimeType); });
    bb.on('file', (name, stream, info) => {
      const chunks = [];
      stream.on('data', d => chunks.push(d));
      stream.on('end', () => files.push({ field: name, filename: info.filename, data: Buffer.concat(chunks) }));
    });
    bb.on('close', () => done(null, fields, files.sort((a, b) => a.field.localeCompare(b.field, 'en', { numeric: true }))));
    bb.on('error', done);
    return req.pipe(bb);
  }
  const chunks = [];
  req.on('data', d => chunks.push(d));
  req.on('end', () => {
    new URLSearchParams(Buffer.concat(chunks).toString('utf8')).forEach((v, k) => { fields[k] = v; });
    done(null, fields, files);
  });
}

const TYPES = { jpg: 'image/jpeg', jpeg: 'image/jpeg', png: 'image/png', gif: 'image/gif', webp: 'image/webp' };
const esc = s => str(s).replace(/[&<>"]/g, ch => `&#${ch.charCodeAt(0)};`);

function serveGet(pathname, base, send) {
  const s = /^\/samples\/(\d+)$/.exec(pathname) && byId('samples', pathname.split('/')[2]);
  if (s) {
    const imgs = pairs(s.images, base).filter(x => x.includes('/')).map(u => `<img src="${esc(u)}" width="240">`).join('');
    return send(200, `<!doctype html><meta charset="utf-8"><title>${esc(s.name)}</title><h1>${esc(s.name)}</h1>`
      + `<p>${esc(s.description)}</p><p>${esc(s.details)}</p>${imgs}`, 'text/html; charset=utf-8');
  }
  // Uploaded files, then the placeholder art in public/ (category and card icons, default avatar).
  const m = /^\/uploads\/(\w+)\/([\w-]+\.(\w+))$/.exec(pathname);
  const art = /^\/uploads\/images\/(icon|userimag)\/([\w-]+\.(\w+))$/.exec(pathname);
  const file = m ? path.join(uploadDir, m[1], m[2]) : art && path.join(__dirname, 'public', pathname);
  if (file && fs.existsSync(file)) return send(200, fs.readFileSync(file), TYPES[(m || art)[3].toLowerCase()] || 'application/octet-stream');
  send(404, 'Not found', 'text/plain');
}

const server = http.createServer((req, res) => {
  const send = (code, body, type) => { res.writeHead(code, { 'Content-Type': type }); res.end(body); };
  const pathname = new URL(req.url, 'http://localhost').pathname;
  const base = `http://${req.headers.host || `127.0.0.1:${server.address().port}`}/`;
  if (req.method === 'GET') return serveGet(pathname, base, send);
  const route = req.method === 'POST' && pathname.startsWith('/api/') && routes[pathname.slice(5)];
  if (!route) return send(404, JSON.stringify(result(true, 'Unknown path')), 'application/json');
  readBody(req, (err, fields, files) => {
    let answer;
    try {
      answer = err ? result(true, 'Bad request') : route(fields, { base, files });
    } catch (e) {
      console.error(e);
      answer = result(true, 'Server error');
    }
    send(200, JSON.stringify(answer), 'application/json; charset=utf-8');
  });
});

// ---------------------------------------------------------------- Socket.IO chat
// The app's client is io.socket:socket.io-client 1.0.x (Engine.IO 3), hence allowEIO3.
const io = new Server(server, { allowEIO3: true });

function findOrCreateChat(m) {
  const chat = byId('chats', m.chat_id);
  if (chat && chat.users.includes(m.sender)) return chat;
  const pair = [m.sender, m.receiver].sort((a, b) => a - b);
  let found = db.chats.find(x => x.listing_id === m.listing_id && x.users[0] === pair[0] && x.users[1] === pair[1]);
  if (!found) {
    found = { id: nextId('chats'), listing_id: m.listing_id, users: pair, blocked: {}, deleted: {}, last: 0 };
    db.chats.push(found);
  }
  return found;
}

io.on('connection', socket => {
  socket.on('messenger-ready', userId => { if (int(userId)) socket.join(`user:${int(userId)}`); });
  socket.on('new-message', payload => {
    let p = payload;
    try { if (typeof p === 'string') p = JSON.parse(p); } catch (e) { return; }
    if (!p || !int(p.msg_sender_id)) return;
    const sender = int(p.msg_sender_id);
    socket.join(`user:${sender}`);
    const chat = findOrCreateChat({ chat_id: int(p.chat_id), sender, receiver: int(p.msg_receiver_id), listing_id: int(p.listing_id) });
    const receiver = chat.users[0] === sender ? chat.users[1] : chat.users[0];
    const blocked = !!chat.blocked[receiver];
    const online = (io.sockets.adapter.rooms.get(`user:${receiver}`) || new Set()).size > 0;
    const m = { id: nextId('messages'), chat_id: chat.id, sender, receiver, message: str(p.message), date: now(),
      delivered: !blocked && online, read: false, blocked };
    db.messages.push(m);
    chat.last = m.id;
    chat.deleted = {};
    const out = { chat_id: chat.id, msg_sender_id: sender, msg_receiver_id: receiver, listing_id: chat.listing_id,
      message: m.message, ok: true, message_id: m.id, message_date: m.date, is_read: false, blocked_message: blocked };
    io.to(blocked ? [`user:${sender}`] : [`user:${sender}`, `user:${receiver}`]).emit('new-message', out);
  });
});

// Uploaded files live in a temp dir for the life of the process.
process.on('exit', () => fs.rmSync(uploadDir, { recursive: true, force: true }));
['SIGINT', 'SIGTERM'].forEach(sig => process.on(sig, () => process.exit(0)));
server.listen(int(process.argv[2]), '127.0.0.1', () => console.log(`listening ${server.address().port}`));
